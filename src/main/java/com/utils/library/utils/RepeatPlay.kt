package com.utils.library.utils

import org.libpag.PAGView

/** Plays the PAG file at [path] in the assets, once or, without [once], for ever. */
fun repeatPlay(view: PAGView, path: String, once: Boolean) {
    view.setPath("assets://$path")
    view.setRepeatCount(if (once) 1 else 0)
    view.play()
}
