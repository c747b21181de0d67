// Stands in for the data-binding mapper of the framework module com.rainy.dialog (not served by any registry).
package com.rainy.dialog;

public class DataBinderMapperImpl extends com.ahzy.base.EmptyDataBinderMapper {
}
