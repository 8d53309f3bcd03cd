/*
 * Holds a customer shop's code, id and name, all read-only.
 */
package com.leon.android.common.bean

data class CustomerShopBo(val code: String, val id: Int, val name: String)
