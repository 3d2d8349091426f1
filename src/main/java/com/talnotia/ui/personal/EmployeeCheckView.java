/*
 * A selectable card that inflates its own layout and shows a label, a check icon and a bordered
 * background, switching between a selected and an unselected look. Its text and text color come
 * from the styleable attributes at construction, and setChecked restyles the card on demand.
 */
package com.talnotia.ui.personal;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talnotia.R;

public class EmployeeCheckView extends RelativeLayout {

    private TextView contet;
    private ImageView icon;
    private Button button;
    private boolean checked;
    private RelativeLayout view;

    public EmployeeCheckView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Inflating with attachToRoot true adds the layout under this view and returns the root,
        // so view is this view itself.
        view = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.employee_check_view, this, true);
        contet = view.findViewById(R.id.conten_check);
        icon = view.findViewById(R.id.icon_check);
        button = view.findViewById(R.id.button);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.EmployeeCheckView);

        if (a != null) {
            // Reads the styleable entry at index 2 as the label and index 1 as the color, falling
            // back to text_999999 when the color is absent.
            String content = a.getString(2);
            int contentcolor = a.getColor(1, getResources().getColor(R.color.text_999999));

            contet.setText(content);
            contet.setTextColor(contentcolor);
            view.setBackgroundResource(R.drawable.gray_stoke_background_dadada);

        }
        a.recycle();
    }

    /**
     * Both types use the same selected look and differ only in the unselected text color:
     * text_999999 for type 0 and text_333333 for type 1. Any other type leaves the view unchanged.
     */
    public void setChecked(int type, boolean checked) {

        if (type == 0) {
            if (checked) {
                view.setBackgroundResource(R.drawable.blue_stoke_background_shape_button);
                contet.setTextColor(getResources().getColor(R.color.text_0E6DCF));
                icon.setVisibility(VISIBLE);

            } else {
                view.setBackgroundResource(R.drawable.gray_stoke_background_dadada);
                contet.setTextColor(getResources().getColor(R.color.text_999999));
                icon.setVisibility(GONE);
            }
        } else if (type == 1) {
            if (checked) {
                view.setBackgroundResource(R.drawable.blue_stoke_background_shape_button);
                contet.setTextColor(getResources().getColor(R.color.text_0E6DCF));
                icon.setVisibility(VISIBLE);

            } else {
                view.setBackgroundResource(R.drawable.gray_stoke_background_dadada);
                contet.setTextColor(getResources().getColor(R.color.text_333333));
                icon.setVisibility(GONE);
            }
        }

    }


    /**
     * Changes only the label color; the background and icon keep their current state.
     */
    public void setContetColor(int color) {
        contet.setTextColor(color);
    }


}
