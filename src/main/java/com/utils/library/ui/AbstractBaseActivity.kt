/*
 * Base activity whose onCreate builds the subclass's binding, sets it as content, obtains the view
 * model and then calls onCreated, in that order, so binding and mViewmodel can be used from
 * onCreated on. initToolbar wires a shared back button and title.
 */
package com.utils.library.ui

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.utils.library.R

abstract class AbstractBaseActivity<VB : ViewBinding, VM : ViewModel> : AppCompatActivity() {
    lateinit var binding: VB
    lateinit var mViewmodel: VM
    lateinit var mToolbarTitle: TextView

    protected abstract fun setBindinglayout(): VB

    protected abstract fun getViewModel(): Class<VM>

    protected abstract fun onCreated(bundle: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = setBindinglayout()
        setContentView(binding.root)
        mViewmodel = ViewModelProvider(this, viewModelFactory).get(getViewModel())
        onCreated(savedInstanceState)
    }

    fun initToolbar(title: String) {
        // The content must contain toolbar_back and toolbar_title views, as activity_cweb does;
        // otherwise findViewById returns null and the call throws.
        findViewById<android.view.View>(R.id.toolbar_back).setOnClickListener { finish() }
        mToolbarTitle = findViewById(R.id.toolbar_title)
        mToolbarTitle.text = title
    }

    /**
     * A request for the bare abstract ViewModel class gets an empty anonymous instance, because
     * the base class cannot be instantiated itself. Every other class goes to the activity's
     * default factory.
     */
    private val viewModelFactory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            if (modelClass == ViewModel::class.java) object : ViewModel() {} as T
            else defaultViewModelProviderFactory.create(modelClass)
    }
}
