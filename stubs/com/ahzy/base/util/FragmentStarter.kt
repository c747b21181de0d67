// Stand-in for the framework's FragmentStarter, the same screen starter as com.ahzy.base.util.d.
package com.ahzy.base.util

typealias FragmentStarter = d
