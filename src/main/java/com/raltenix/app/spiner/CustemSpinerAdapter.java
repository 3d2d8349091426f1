/*
 * Binds the generic spinner adapter to CustemObject items, passing the context straight through.
 */
package com.raltenix.app.spiner;

import android.content.Context;

public class CustemSpinerAdapter extends AbstractSpinerAdapter<CustemObject>
{
    public CustemSpinerAdapter(Context context) 
    {
        super(context);
    } 
}
