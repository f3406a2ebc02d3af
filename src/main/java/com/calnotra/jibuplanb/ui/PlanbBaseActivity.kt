/*
 * Adds no members; its binding and view-model type parameters go straight to AbstractBaseActivity.
 */
package com.calnotra.jibuplanb.ui

import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import com.utils.library.ui.AbstractBaseActivity

abstract class PlanbBaseActivity<VB : ViewBinding, VM : ViewModel> : AbstractBaseActivity<VB, VM>()
