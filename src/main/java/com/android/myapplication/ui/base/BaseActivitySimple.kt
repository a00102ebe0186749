package com.android.myapplication.ui.base

import androidx.appcompat.app.AppCompatActivity

/**
 * Base of screens that need none of BaseActivity's network or progress handling.
 */
abstract class BaseActivitySimple : AppCompatActivity()
