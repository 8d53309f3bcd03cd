/*
 * Shows a QR code image downloaded from the "url" intent extra, and lets the user save it to the
 * public Pictures folder or open a WeChat mini program. On start, initData asks the view model for
 * a mini program token for the "orderId" extra. It also fetches the image with OkHttp, decodes it
 * into qRCodeBitmap on a worker thread and shows it on the UI thread. The download button reads
 * that bitmap, so it does nothing until the fetch succeeds. The navigation button relies on the
 * token the view model has stored.
 */
package com.torsaro.media.component.flow.trace.view

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.widget.ImageView

import androidx.activity.viewModels

import com.blankj.utilcode.util.AppUtils
import com.google.android.material.button.MaterialButton
import com.leon.android.common.base.BaseActivity
import com.leon.android.common.utils.CustomToast

import com.torsaro.media.component.flow.R

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class FlowTraceActivity : BaseActivity() {

    /**
     * Written from the OkHttp callback thread and read by the download button; stays null until an
     * image decodes.
     */
    private var qRCodeBitmap: Bitmap? = null
    /**
     * Time of the last download tap, including taps that were ignored.
     */
    private var lastDownloadClick: Long = 0
    /**
     * Turns true only after a file is written and the scan broadcast is sent.
     */
    private var saved = false
    private var lastResetClick: Long = 0

    private val viewModel: FlowTraceViewModel by viewModels()

    override fun getLayoutId(): Int {
        return R.layout.flow_activity_trace
    }

    override fun bindModel() {
    }



    override fun initData(savedInstanceState: Bundle?) {
        val url = intent.getStringExtra("url")
        // Defaults to 0 when the extra is absent; the value goes straight to the token request.
        val orderId = intent.getIntExtra("orderId",0)
        viewModel.fetchMiniProgramToken(orderId)


        GlobalScope.launch {
            val okHttpClient = OkHttpClient()
            val request = Request.Builder().url(url!!).build()
            // enqueue runs the call on OkHttp's own threads, so the launched coroutine only starts
            // the request and returns.
            okHttpClient.newCall(request).enqueue(object : Callback{
                override fun onFailure(call: Call, e: IOException) {
                    println("onFailure")
                }

                override fun onResponse(call: Call, response: Response) {
                    try {
                        // the body can only be read once
                        val bytes = response.body?.bytes()
                        // decodeByteArray gives null for bytes it cannot decode, which leaves
                        // qRCodeBitmap null and the download button inert.
                        val bitmap = if (bytes != null) BitmapFactory.decodeByteArray(bytes, 0, bytes.size) else null
                        qRCodeBitmap = bitmap
                        // The callback runs on an OkHttp worker thread, but views may only be
                        // touched on the main thread.
                        runOnUiThread {
                            findViewById<ImageView>(R.id.ivQRCode).setImageBitmap(bitmap)
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
            })
        }


    }

    override fun initView(savedInstanceState: Bundle?) {
        this.findViewById<ImageView>(R.id.backIV).setOnClickListener {
            finish()
        }


        this.findViewById<MaterialButton>(R.id.buttonDownload).setOnClickListener {

            if (qRCodeBitmap == null) {
                return@setOnClickListener
            }
            // 1500ms以内不响应
            if (System.currentTimeMillis() - lastDownloadClick < 1500) {
                // Resetting the time on ignored taps extends the window: after an accepted tap at
                // t, taps at t+1000 and t+2000 are both ignored, because the second is measured
                // from t+1000.
                lastDownloadClick = System.currentTimeMillis()
                return@setOnClickListener
            }
            lastDownloadClick = System.currentTimeMillis()
            // The file is written once per activity instance; later taps only repeat the success
            // message.
            if (!saved) {
                saveImageToPhotos(applicationContext, qRCodeBitmap!!)
            } else {
                CustomToast.succeed("保存图片成功")
            }

        }

        this.findViewById<MaterialButton>(R.id.buttonNavigateMiniProgram).setOnClickListener {
            viewModel.navigationToMiniProgram(applicationContext)
        }
    }



    /**
     * 保存图片到图库
     * @param context
     * @param bmp
     */
    private fun saveImageToPhotos(context: Context, bmp: Bitmap) {
        // 首先保存图片
        val dir = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
            AppUtils.getAppPackageName()
        )
        // mkdir creates only the last folder level. If it fails, opening the stream throws
        // FileNotFoundException, which the catch below handles.
        if (!dir.exists()) {
            dir.mkdir()
        }
        // A millisecond timestamp gives each save its own file, named like <millis>.jpg.
        val fileName = System.currentTimeMillis().toString() + ".jpg"
        val file = File(dir, fileName)
        try {
            // use closes the stream even when compress or flush throws; quality 100 is the highest
            // JPEG setting.
            FileOutputStream(file).use { fos ->
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                fos.flush()
            }
        } catch (e: FileNotFoundException) {
            // FileNotFoundException is a subclass of IOException and is caught first. Both paths
            // return before the broadcast, so saved stays false and the next tap tries again.
            e.printStackTrace()
            CustomToast.error("保存图片失败")
            return
        } catch (e: IOException) {
            e.printStackTrace()
            CustomToast.error("保存图片失败")
            return
        }

        // 最后通知图库更新
        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        val uri: Uri = Uri.fromFile(file)
        intent.setData(uri)
        context.sendBroadcast(intent)
        // Set only after the broadcast, so a failed write never marks the image as saved.
        saved = true
        CustomToast.succeed("保存图片成功")
    }


}
