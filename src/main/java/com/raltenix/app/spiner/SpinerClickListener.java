/*
 * Turns a text view into a single-choice drop-down. The constructor wraps each string in a
 * CustemObject, loads the list into a CustemSpinerAdapter and hands that adapter to a
 * SpinerPopWindow, with this object as the item listener. When this is set as the view's click
 * listener, a click opens the popup at the view's width, and the chosen item's text is written
 * back into the view.
 */
package com.raltenix.app.spiner;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class SpinerClickListener implements View.OnClickListener, AbstractSpinerAdapter.IOnItemSelectListener{
    private List<CustemObject> nameList = new ArrayList<CustemObject>();  
    
    private TextView dropDownBtn;  
    private Context mCx;    
    private AbstractSpinerAdapter<CustemObject> mAdapter;
    private SpinerPopWindow mSpinerPopWindow;

    public SpinerClickListener(Context cx, TextView btn, String[] arr)   
    {  
        dropDownBtn = btn;  
        mCx = cx;                
        initDataArray(arr);          
        
        mAdapter = new CustemSpinerAdapter(mCx);  
        
        mAdapter.refreshData(nameList, 0);
        mSpinerPopWindow = new SpinerPopWindow(mCx);
        mSpinerPopWindow.setAdatper(mAdapter);
        mSpinerPopWindow.setItemListener(SpinerClickListener.this);           
    }         
    
    /**
     * Appends to nameList rather than replacing it, so a second call adds its entries after the
     * existing ones.
     */
    public void initDataArray(String[] arr)  
    {  
        for (int i = 0; i < arr.length; i++)   
        {  
            CustemObject obj = new CustemObject();
            obj.data = arr[i];
            nameList.add(obj);  
        }   
    }       
    
    private void setNameList(int posi)   
    {  
        // Out-of-range positions such as -1 leave the text unchanged.
        if (posi >= 0 && posi < nameList.size())   
        {  
            dropDownBtn.setText( nameList.get(posi).toString() );   
        }      
    }  
            
    public void showSpinWindow()   
    {  
    	Log.e("", "showSpinWindow");
    	
        // The width is read each time the popup is shown, so it matches the view's current
        // laid-out size.
        mSpinerPopWindow.setWidth(dropDownBtn.getWidth());  
        mSpinerPopWindow.showAsDropDown(dropDownBtn);     
    }  
  
    @Override
    public void onItemClick(int pos)    
    {  
        setNameList(pos);  
    }

    @Override  
    @SensorsDataInstrumented
    public void onClick(View v)  
    {   
    	showSpinWindow();     
    	SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
