/*
 * Declares a file-private name for the fragment's "param1" argument key.
 */
@file:JvmName("CommunitySearchResultListFragmentKt")

package com.torsaro.media.ui.putin.ensure.search

private const val TYPE = "param1"
