package com.leon.android.common.vo

enum class Status {
    // 请求成功，返回数据
    SUCCESS,
    // 请求失败
    ERROR,
    // 请求中
    LOADING
}
