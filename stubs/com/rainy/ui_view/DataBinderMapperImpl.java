// Stands in for the data-binding mapper of the framework module com.rainy.ui_view (not served by any registry).
package com.rainy.ui_view;

public class DataBinderMapperImpl extends com.ahzy.base.EmptyDataBinderMapper {
}
