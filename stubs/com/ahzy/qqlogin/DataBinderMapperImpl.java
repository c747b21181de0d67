// Stands in for the data-binding mapper of the framework module com.ahzy.qqlogin (not served by any registry).
package com.ahzy.qqlogin;

public class DataBinderMapperImpl extends com.ahzy.base.EmptyDataBinderMapper {
}
