/*
 * Wraps one string so that a spinner adapter displays it through toString.
 */
package com.raltenix.app.spiner;

public class CustemObject 
{
    public String data = "";
        
    @Override 
    public String toString() 
    {
        return data;
    }
}
