/*
 * Brings a search-flow screen back to the top of the stack of mInstance. JumpToFragment takes the
 * first fragment found in a fixed order, falls back to RootFragment, and starts it in SINGLETASK
 * mode so the instance already found is reused.
 */
package com.talnotia.ui.search;

import com.talnotia.ui.RootFragment;
import com.talnotia.ui.mall.H5Fragment;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportFragment;

public class SearchManager {
    private SupportFragment mInstance;

    public SearchManager(SupportFragment mInstance) {
        this.mInstance = mInstance;
    }

    public void JumpToFragment(){
        ISupportFragment supportFragment = null;

       // Order is SearchVoiceFragment, SearchFragment, H5Fragment; with both SearchFragment and
       // H5Fragment present, SearchFragment is chosen.
       if(mInstance.findFragment(SearchVoiceFragment.class) != null){
           supportFragment = mInstance.findFragment(SearchVoiceFragment.class);

       }else if(mInstance.findFragment(SearchFragment.class) != null){
           supportFragment = mInstance.findFragment(SearchFragment.class);

       }else if(mInstance.findFragment(H5Fragment.class) != null){
           supportFragment = mInstance.findFragment(H5Fragment.class);
       }else {
           supportFragment = mInstance.findFragment(RootFragment.class);
       }


        mInstance.start(supportFragment,ISupportFragment.SINGLETASK);
    }
}
