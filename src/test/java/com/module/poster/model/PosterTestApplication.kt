package com.module.poster.model

import app.AppContextHolder
import com.utils.library.application.CBApplication

/** Stands in until the manifest names MainApplication: SignInConsumer reaches CBApplication.instance(). */
class PosterTestApplication : CBApplication() {
    override fun onCreate() {
        AppContextHolder.init(this)
        super.onCreate()
    }

    override fun versionName() = "test"
    override fun initAds() {}
    override fun debugAnble() = false
    override fun onCreated() {}
}
