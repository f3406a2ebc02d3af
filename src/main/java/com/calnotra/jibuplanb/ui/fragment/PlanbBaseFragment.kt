/*
 * Lifecycle base for fragments: onCreateView builds the binding through getBinding and returns its
 * root, then onViewCreated fetches a view model of the class getViewModel names and only then
 * calls onFragmentViewCreated, so both binding and mViewmodel are set when subclass code runs. The
 * fragment is also its own click listener.
 */
package com.calnotra.jibuplanb.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

abstract class PlanbBaseFragment<VB : ViewBinding, VM : ViewModel> : Fragment(), View.OnClickListener {
    lateinit var binding: VB
    lateinit var mViewmodel: VM

    abstract fun getBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    abstract fun getViewModel(): Class<VM>

    abstract fun onFragmentViewCreated(view: View, savedInstanceState: Bundle?)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = getBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewmodel = ViewModelProvider(this, viewModelFactory).get(getViewModel())
        onFragmentViewCreated(view, savedInstanceState)
    }

    /**
     * ViewModel itself is abstract, so a fragment asking for plain ViewModel gets an empty
     * anonymous subclass; any other class goes to the fragment's default factory.
     */
    private val viewModelFactory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            if (modelClass == ViewModel::class.java) object : ViewModel() {} as T
            else defaultViewModelProviderFactory.create(modelClass)
    }
}
