package com.draririo.measurementofmuaccuracy.module.home_page

class AddPicsToSetCoroutine(
    private val picList: List<String>,
    private val fragment: HomePageFragment,
) {
    /**
     * Returns one add result per picked path; duplicates depend on the collection behind photoList.
     */
    suspend fun invoke(): List<Boolean> {
        return picList.map { pic ->
            fragment.viewModel.photoList.add(pic)
        }
    }
}
