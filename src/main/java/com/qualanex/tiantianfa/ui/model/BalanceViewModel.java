/*
 * Declares a ViewModel whose only member is a no-argument constructor that builds an unused
 * LiveData.
 */
package com.qualanex.tiantianfa.ui.model;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

public class BalanceViewModel extends ViewModel {


    public BalanceViewModel() {
        new MutableLiveData<String>();
    }



}
