// Stands in for the data-binding mapper of the framework module com.rainy.mvvm.databinding (not served by any registry).
package com.rainy.mvvm.databinding;

public class DataBinderMapperImpl extends com.ahzy.base.EmptyDataBinderMapper {
}
