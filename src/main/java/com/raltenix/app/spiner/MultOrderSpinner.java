/*
 * A button that, once initContent is called, opens a popup of checkable option strings under
 * itself on each click. The user ticks any number of rows and taps a finishing text view, which
 * writes the choices back as the button's comma-joined text and closes the popup. Ticked positions
 * are kept in list, which is cleared when the popup opens and again after it closes. The confirmed
 * choice is also published in a static list read by getSpinnerOptionParams and shared by all
 * instances. When nothing is ticked, that list is null and the button shows the default text from
 * OrderDelfParams.
 */
package com.raltenix.app.spiner;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.authen.authenverifysdk.R;
import com.raltenix.app.defparams.OrderDelfParams;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class MultOrderSpinner extends Button {
	/**
	 * Positions into the options array ticked in the open popup, in tick order; ticking 2 and then
	 * 0 stores [2, 0].
	 */
	private List<Integer> list = new ArrayList<Integer>();

	private PopupWindow mPopupWindow;

	private Context mContext;

	/**
	 * Static, so one value is shared by every instance; it holds the last confirmed choice, or
	 * null when the last confirm had no ticks or none has happened.
	 */
	private static List<String> selectOrderLists;

	public MultOrderSpinner(Context context) {
		super(context);
		this.mContext = context;
	}

	public MultOrderSpinner(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.mContext = context;
	}

	@Override
	public void setText(CharSequence text, BufferType type) {
		super.setText(text, type);
	}

	public static List<String> getSpinnerOptionParams() {
		return selectOrderLists;
	}

	/**
	 * Toggles membership; the cast picks remove(Object) over remove(int index), so position 3
	 * removes the value 3 rather than the fourth entry.
	 */
	private void selectOrderList(int position) {
		if (list.contains(position)) {
			list.remove((Integer) position);
		} else {
			list.add(position);
		}
	}

	/**
	 * orders supplies the option labels, settingDialog the inflater for the popup layout, and
	 * mySpinner the width and anchor.
	 */
	public void initContent(final Dialog settingDialog, final String[] orders,
			final MultOrderSpinner mySpinner) {
		super.setOnClickListener(new OnClickListener() {
			@SuppressLint("NewApi")
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {

				// Each opening starts empty, so earlier picks are not shown as ticked.
				list.clear();
				final View view = settingDialog.getLayoutInflater().inflate(
						R.layout.multi_order_group, null);
				mPopupWindow = new PopupWindow(view, mySpinner.getWidth(),
						ViewGroup.LayoutParams.WRAP_CONTENT);
				mPopupWindow
						.setBackgroundDrawable(new BitmapDrawable());
				mPopupWindow.setFocusable(true);
				mPopupWindow.setOutsideTouchable(true);
				ListView listView = (ListView) view.findViewById(R.id.listview);
				listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
				// 除去滚动条
				listView.setVerticalScrollBarEnabled(false);
				listView.setPadding(0, 0, 0, 0);
				final TextView orderTx = (TextView) view
						.findViewById(R.id.over_text);
				orderTx.setOnClickListener(new OnClickListener() {

					@Override
					@SensorsDataInstrumented
					public void onClick(View view) {
						MultOrderSpinner.this.setText("", null);
						selectOrderLists = null;
						if (list.size() == 0) {
							StringBuilder defultOrder = OrderDelfParams
									.getDefultOrder(mContext.getApplicationContext());
							MultOrderSpinner.this.setText(defultOrder, null);
						} else {
							selectOrderLists = new ArrayList<String>();
							StringBuffer ms = new StringBuffer();
							// Each label gets a trailing comma and the last one is cut off below;
							// with orders {"a","b","c"} and ticks [2, 0] this gives "c,a," and
							// then "c,a", in tick order, not array order.
							for (int position = 0, size = list.size(); position < size; position++) {
								ms.append(orders[list.get(position)] + ",");
								selectOrderLists.add(orders[list
										.get(position)]);
							}
							MultOrderSpinner.this.setText(
									ms.toString().substring(0, ms.length() - 1),
									null);
						}

						mPopupWindow.dismiss();
						list.clear();
						SensorsDataAutoTrackHelper.trackViewOnClick(view);
					}
				});
				
				// The popup was created with the spinner's width, so this works out to zero; a
				// width of 300 gives -150 + 150.
				int xoff = -mPopupWindow.getWidth()/2 + mySpinner.getWidth()/2;
				mPopupWindow.showAsDropDown(mySpinner,  xoff,  0);

				// 下拉条目
				final ArrayAdapter<String> adapter = new ArrayAdapter<String>(
						getContext(), R.layout.multi_listview_item,
						R.id.multi_order_params_tv, orders) {

					@Override
					public View getView(final int position,
							View convertView, ViewGroup parent) {
						convertView = super.getView(position, convertView,
								parent);
						final RelativeLayout relativeLayout = (RelativeLayout) convertView
								.findViewById(R.id.order_list_item_rl);
						final CheckBox checkbox = (CheckBox) convertView
								.findViewById(R.id.order_list_util_checkbox);
						// Rows are recycled, so each row's tick state is rebuilt from list rather
						// than kept in the view.
						checkbox.setChecked(list.contains(position));
						// A checkbox click has already flipped the box itself, so only the
						// position needs toggling here.
						checkbox.setOnClickListener(new OnClickListener() {

							@Override
							@SensorsDataInstrumented
							public void onClick(View v) {
								selectOrderList(position);
								SensorsDataAutoTrackHelper.trackViewOnClick(v);
							}
						});

						relativeLayout
								.setOnClickListener(new OnClickListener() {
									@Override
									@SensorsDataInstrumented
									public void onClick(View v) {
										// A row click flips the box by hand so that the box and
										// list stay in step.
										if (checkbox.isChecked()) {
											checkbox.setChecked(false);
										} else {
											checkbox.setChecked(true);
										}
										selectOrderList(position);
										SensorsDataAutoTrackHelper.trackViewOnClick(v);
									}
								});

						return convertView;
					}
				};
				listView.setAdapter(adapter);
				
				mPopupWindow.showAsDropDown(mySpinner, xoff,  4);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}

		});
	}

}
