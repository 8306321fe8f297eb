package com.bs.rider.base;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Base of the ViewBinding screens: mBinding is made from the VB class's static
 * inflate(LayoutInflater) and its root becomes the content view. mBinding stays null if that fails.
 */
public abstract class BaseViewBindingActivity<VB extends ViewBinding> extends BaseActivity {

    protected VB mBinding;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            Class<?> bindingClass = findBindingClass();
            mBinding = (VB) bindingClass.getMethod("inflate", LayoutInflater.class).invoke(null, getLayoutInflater());
            setContentView(mBinding.getRoot());
        } catch (Exception e) {
            Log.e("BaseViewBindingActivity", "cannot inflate the binding of " + getClass().getName(), e);
        }
    }

    /**
     * The VB argument, found on the superclass chain up to BaseViewBindingActivity.
     */
    private Class<?> findBindingClass() {
        Class<?> c = getClass();
        while (c.getSuperclass() != BaseViewBindingActivity.class) {
            c = c.getSuperclass();
        }
        Type vb = ((ParameterizedType) c.getGenericSuperclass()).getActualTypeArguments()[0];
        return (Class<?>) vb;
    }
}
