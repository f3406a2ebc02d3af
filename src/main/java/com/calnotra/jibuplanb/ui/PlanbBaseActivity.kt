package com.calnotra.jibuplanb.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

abstract class PlanbBaseActivity<VB : ViewBinding, VM : ViewModel> : AppCompatActivity() {
    lateinit var binding: VB
    lateinit var mViewmodel: VM

    protected abstract fun setBindinglayout(): VB

    protected abstract fun getViewModel(): Class<VM>

    protected abstract fun onCreated(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = setBindinglayout()
        setContentView(binding.root)
        mViewmodel = ViewModelProvider(this, viewModelFactory).get(getViewModel())
        onCreated(savedInstanceState)
    }

    private val viewModelFactory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            if (modelClass == ViewModel::class.java) object : ViewModel() {} as T
            else defaultViewModelProviderFactory.create(modelClass)
    }
}
