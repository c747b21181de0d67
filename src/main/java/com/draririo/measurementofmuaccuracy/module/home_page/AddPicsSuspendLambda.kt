/*
 * Adds each picked path to the view model's photo list in order, returning one add result per
 * path.
 */
package com.draririo.measurementofmuaccuracy.module.home_page

import kotlinx.coroutines.CoroutineScope

class AddPicsSuspendLambda(private val list: List<String>, private val fragment: HomePageFragment) : suspend (CoroutineScope) -> List<Boolean> {
    override suspend fun invoke(scope: CoroutineScope): List<Boolean> {
        return list.map { picPath ->
            fragment.viewModel.photoList.add(picPath)
        }
    }

}
