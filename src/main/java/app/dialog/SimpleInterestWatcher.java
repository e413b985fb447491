package app.dialog;

import android.text.Editable;
import android.text.TextWatcher;

import com.galvavo.discountandpercentage.SimpleInterestActivity;

import java.text.DecimalFormat;

public class SimpleInterestWatcher implements TextWatcher {
    public final SimpleInterestActivity activity;

    public SimpleInterestWatcher(SimpleInterestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // Computes only when all three fields hold a digit; a lone decimal point is no number yet.
        // Otherwise the previous result stays unless afterTextChanged clears it.
        if (!activity.rateEdit.getText().toString().replace(".", "").isEmpty() && !activity.amountEdit.getText().toString().replace(".", "").isEmpty() && !activity.periodsEdit.getText().toString().replace(".", "").isEmpty()) {
            double answer = 0;

            if (!activity.compound) {

                Double rate = Double.valueOf(activity.rateEdit.getText().toString());
                Double amount = Double.valueOf(activity.amountEdit.getText().toString());
                Double periods = Double.valueOf(activity.periodsEdit.getText().toString());

                rate = (rate / 100);

                // For example, 1000 at 5% for 3 periods gives 3 * (1000 * 0.05) + 1000 = 1150.
                answer = (periods * (amount * rate)) + amount;

            } else {

                Double rate = Double.valueOf(activity.rateEdit.getText().toString());
                Double amount = Double.valueOf(activity.amountEdit.getText().toString());
                // Read as a whole number because it is the loop count for compounding steps.
                Integer periods = Integer.valueOf(activity.periodsEdit.getText().toString());
                DecimalFormat df = new DecimalFormat(".##");
                rate = (rate / 100);
                answer = amount;

                // Each step adds one period's interest on the running total. 1000 at 5% gives
                // 1050, then 1102.5. Zero periods leave the amount unchanged.
                for (int i = 1; i <= periods; i++) {

                    answer = answer + rate * answer;

                    System.out.println(df.format(answer));

                }
            }

            activity.resultText.setText(activity.decimalFormat.format(answer));
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Clears the result when the edited field becomes empty or a lone decimal point, since
        // onTextChanged then skips computing.
        if (s.toString().replace(".", "").isEmpty()) activity.resultText.setText("");
    }
}
