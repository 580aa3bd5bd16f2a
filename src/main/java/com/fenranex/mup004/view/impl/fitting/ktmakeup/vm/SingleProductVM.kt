package com.fenranex.mup004.view.impl.fitting.ktmakeup.vm

import androidx.lifecycle.ViewModel

/**
 * The view model that SingleProductFragment holds; the list's state lives in the activity's
 * ProductMakeupVm, so this one keeps none.
 */
class SingleProductVM : ViewModel()
