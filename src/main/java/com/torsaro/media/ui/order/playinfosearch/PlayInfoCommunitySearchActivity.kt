package com.torsaro.media.ui.order.playinfosearch

/**
 * Key for this screen's search history; renaming it loses history saved under the old key.
 */
private const val SP_KEY = "play_info_community_search_history"
