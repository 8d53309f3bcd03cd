/*
 * Sets up one disk cache for ExoPlayer and builds progressive media sources that read through it.
 * initPlayer must run first, because it fills the lateinit fields that every builder reads, and an
 * earlier call throws UninitializedPropertyAccessException. Data flows from a MediaSource through
 * a CacheDataSourceFactory, then a DefaultDataSourceFactory, down to an HTTP factory that sends
 * the user agent.
 */
package com.torsaro.media.util

import android.app.Application
import android.net.Uri
import android.os.Environment
import com.apkfuns.logutils.LogUtils
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.RenderersFactory
import com.google.android.exoplayer2.database.DatabaseProvider
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.exoplayer2.util.Util
import java.io.File

object MediaPlayerManager {

    private val TAG = "DemoApplication"
    private val DOWNLOAD_ACTION_FILE = "actions"
    private val DOWNLOAD_TRACKER_ACTION_FILE = "tracked_actions"
    private val DOWNLOAD_CONTENT_DIRECTORY = "downloads"

    private lateinit var userAgent: String
    private lateinit var downloadDirectory: File
    private lateinit var downloadCache: Cache

    private lateinit var application:Application

    private lateinit var databaseProvider: DatabaseProvider


    /**
     * A second call builds another SimpleCache over the same folder, which SimpleCache refuses
     * while the first instance still holds it.
     */
    fun initPlayer(application: Application){
        this.application = application
        userAgent = Util.getUserAgent(application, "TorsaRoMediaApp")
        databaseProvider = ExoDatabaseProvider(application)

        // Use external storage when it is available, otherwise internal files
        downloadDirectory = if(application.getExternalFilesDir(null) != null){
            // The null check is on the root external directory, but the Movies subdirectory is
            // fetched by a separate call, and the !! throws NullPointerException if that call
            // returns null.
            application.getExternalFilesDir(Environment.DIRECTORY_MOVIES)!!
        }else {
            application.filesDir
        }

        val downloadContentDirectory = File(downloadDirectory, DOWNLOAD_CONTENT_DIRECTORY)

        LogUtils.d(downloadContentDirectory)
        // LRU eviction with a 512 MB limit
        val mediaCacheEvictor = LeastRecentlyUsedCacheEvictor(512L * 1024 * 1024)
        // The cache index is kept in the database behind databaseProvider.
        downloadCache = SimpleCache(downloadContentDirectory, mediaCacheEvictor, databaseProvider)

    }

    /**
     * Each call builds a new factory chain, but every chain shares the one cache.
     */
    fun buildMediaSourceByUri(uri:Uri):MediaSource {
        return ProgressiveMediaSource.Factory(buildDataSourceFactory()).createMediaSource(uri)
    }

    fun buildMediaSourceByUrl(url:String):MediaSource {
        return ProgressiveMediaSource.Factory(buildDataSourceFactory()).createMediaSource(Uri.parse(url))
    }

    /** Returns a [DataSource.Factory].  */
     fun buildDataSourceFactory():DataSource.Factory {
        // Local schemes such as file, asset and content are read directly, and http(s) goes to the
        // HTTP factory.
        val upstreamFactory: DataSource.Factory =
            DefaultDataSourceFactory(application, buildHttpDataSourceFactory())
        // Reads are served from the cache when cached, otherwise they are fetched upstream and
        // written into the cache.
        return buildCacheDataSource(upstreamFactory, getDownloadCache())
    }

    fun buildHttpDataSourceFactory(): HttpDataSource.Factory{
        return DefaultHttpDataSourceFactory(userAgent)
    }

    @Synchronized
     fun getDownloadCache(): Cache {
        return downloadCache
    }

    fun buildCacheDataSource(
        upstreamFactory: DataSource.Factory,
        cache: Cache
    ): CacheDataSourceFactory {
        return CacheDataSourceFactory(
            cache,
            upstreamFactory
        )
    }

    fun buildRenderersFactory():RenderersFactory {
        // OFF uses only the built-in renderers, with no extension decoders.
        return DefaultRenderersFactory(application).setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_OFF)
    }
}
