/*
 * Shows a centred, full-width dialog that collects a two-character entry through an EditText and
 * copies each typed character into one of two TextViews, with a coloured underline marking the
 * next slot to fill. A text watcher calls textChange on every edit, which repaints both slots and
 * both underlines. The cancel and submit buttons report to the OnDialogClickListener and then
 * close the dialog through dismiss, which blanks the slots and hides the keyboard. The ps and
 * underLines lists line up by index: entry i of each belongs to character i.
 */
package com.talnotia.ui.mine;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.zenlenix.utils.SimpleWatch;
import com.talnotia.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class AssetInputDialog extends Dialog  implements View.OnClickListener{
    private  Context context;
    private EditText input;
    List<TextView> ps;
    List<View> underLines;

    /**
     * Callbacks to the owner. onSure receives the trimmed, non-empty text on submit. onDismiss is
     * called on cancel, after submit, and also as soon as the second character is typed.
     */
    public interface OnDialogClickListener{
        void onDismiss();
        void onSure(String pwd);
    }

    private OnDialogClickListener listener;
    /**
     * The whole view is built in the constructor, so every field is ready as soon as the dialog
     * exists. The context is kept for looking up the keyboard service.
     */
    public AssetInputDialog(@NonNull Context context,OnDialogClickListener listener) {
        super(context, R.style.DialogStyle);
        this.context =context;
        this.listener =listener;
        initContent();
    }

   protected Window window;

    private void initContent(){
        window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.setGravity(Gravity.CENTER);
       imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        setContentView(R.layout.view_asset_input);
        setCanceledOnTouchOutside(true);
        input = findViewById(R.id.input);
        TextView password1 = findViewById(R.id.ps1);
        TextView password2 = findViewById(R.id.ps2);
        ps = new ArrayList<>();
        ps.clear();
        ps.add(password1);
        ps.add(password2);

        View under_line_1 = findViewById(R.id.under_line_1);
        View under_line_2 = findViewById(R.id.under_line_2);
        underLines = new ArrayList<>();
        underLines.clear();
        underLines.add(under_line_1);
        underLines.add(under_line_2);
        TextView cancel = findViewById(R.id.cancel);
        TextView submit = findViewById(R.id.submit);

        input.addTextChangedListener(new SimpleWatch() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                textChange(s);
            }
        });

        cancel.setOnClickListener(this);
        submit.setOnClickListener(this);

    }

    private void textChange(CharSequence s) {
        int highlightColor = Color.parseColor("#0E6DCF");
        // Picks the slot to blank before repainting: the length itself while it is below the slot
        // count, otherwise the last slot. For example, deleting from "ab" to "a" gives length 1,
        // so slot 1 is cleared and the loop below rewrites only slot 0.
        int path = s.length() < ps.size() ? s.length() : ps.size() - 1;
        ps.get(path).setText("");
        // Every underline is reset to black first, so the branches below only have to colour the
        // one active slot.
        for (View item : underLines) {
            item.setBackgroundColor(Color.BLACK);
        }
        for (int i = 0; i < s.length(); i++) {
            char str = s.charAt(i);
            ps.get(i).setText(str + "");
        }
        if (s.length() == 0) {
            underLines.get(0).setBackgroundColor(highlightColor);
        } else if (s.length() == 1) {
            underLines.get(0).setBackgroundColor(Color.BLACK);
            underLines.get(1).setBackgroundColor(highlightColor);
        } else {
            // When both slots are filled, no underline stays highlighted and the listener's
            // onDismiss is called, while the dialog itself stays open.
            if (s.length() == ps.size()) {
                underLines.get(s.length() - 1).setBackgroundColor(Color.BLACK);
                String et = input.getText().toString().trim();
                listener.onDismiss();
            } else {
                underLines.get(s.length() - 1).setBackgroundColor(Color.BLACK);
                underLines.get(s.length()).setBackgroundColor(highlightColor);
            }
        }
    }

    private InputMethodManager imm;
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.cancel){
            // Clearing the field fires the text watcher, which blanks slot 0 and highlights the
            // first underline again.
            input.setText("");
            listener.onDismiss();
            dismiss();

        }else if(id == R.id.submit){
            String trim = input.getText().toString().trim();
            // A blank or all-whitespace entry does nothing, so the dialog stays open.
            if(trim.length()>0 ){
               if(listener !=null){
                   listener.onSure(trim);
               }
               input.setText("");
                listener.onDismiss();
                dismiss();
            }
        }
        // Runs for every click, including ignored empty submits.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void dismiss() {
        // Blanks the slots on every close path, including a touch outside the dialog, which
        // reaches here without going through onClick. The EditText's own text is left as it is.
        for (int i = 0; i < ps.size(); i++) {
            ps.get(i).setText("");
        }
        // Hides the soft keyboard opened for the EditText, identified by its window token, before
        // the window goes away.
        imm.hideSoftInputFromWindow(input.getWindowToken(), 0);
        super.dismiss();

    }
}
