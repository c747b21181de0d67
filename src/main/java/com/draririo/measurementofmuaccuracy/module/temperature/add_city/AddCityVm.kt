/*
 * Adds no members, so all behaviour comes from PublicVm.
 */
package com.draririo.measurementofmuaccuracy.module.temperature.add_city

import android.app.Application
import com.draririo.measurementofmuaccuracy.module.base.PublicVm

class AddCityVm(app: Application) : PublicVm(app)
