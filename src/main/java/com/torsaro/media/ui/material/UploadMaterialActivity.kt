/*
 * Lets the user upload or replace the video or image material of one ad order, with a portrait
 * slot under key 0 and a landscape slot under key 1. start() fetches the order content and passes
 * it through the response LiveData to setData, which fills the form and, when the order already
 * has material, shows each existing item with its review status. Picking a file goes through a
 * storage permission check, the system picker and the size, duration and format checks in
 * onActivityResult. uploadVideo then sends the file to the file service, and resolveUploadResponse
 * records the result under its screen-type key. canSubmit enables the submit button after each
 * change, and upload() merges existing and new material into one request.
 */
package com.torsaro.media.ui.material

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData
import com.apkfuns.logutils.LogUtils
import com.billy.cc.core.component.CC
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.jeremyliao.liveeventbus.LiveEventBus
import com.leon.android.common.data.model.dto.SaveType
import com.leon.android.common.extensions.disabelInputSpace
import com.leon.android.common.utils.CustomToast
import com.leon.android.common.utils.StatusBarUtil
import com.timshinlee.utils.UriUtils
import com.torsaro.media.R
import com.torsaro.media.app.HttpUtil
import com.torsaro.media.network.http.api.file.dto.ScreenType
import com.torsaro.media.ui.base.BaseActivity
import com.torsaro.media.ui.putin.AndroidThreadTransformer
import com.torsaro.media.ui.putin.BaseSingleResponse
import com.torsaro.media.ui.putin.LoadingDialogFragment
import com.torsaro.media.ui.putin.entity.OrderAdContentResponse
import com.torsaro.media.widget.NotifyDialog
import com.torsaro.media.widget.UploadMaterialProgressDialog
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import java.io.File
import java.io.UnsupportedEncodingException
import kotlinx.android.synthetic.main.activity_upload_material.*
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.setTextColorResource

class UploadMaterialActivity : BaseActivity() {
    /**
     * Server responses for files uploaded in this session, keyed by screen type (0 portrait, 1
     * landscape). A new upload for the same key overwrites the earlier one. The map's size feeds
     * canSubmit, and its entries become new MaterialInfo items in upload().
     */
    private val uploadVideoResponses = HashMap<Int, UploadResponse>()
    /**
     * One loading dialog shared by the order fetch and the final submit, created lazily the first
     * time either request subscribes.
     */
    private var dialogFragment: LoadingDialogFragment? = null
    /**
     * Order content from the server. It stays null until setData sees a successful response, and
     * canSubmit returns false while it is null.
     */
    private var orderAdContentResponse: OrderAdContentResponse? = null
    /**
     * True when the order's execStatus is anything other than 0. It switches the page between
     * replacing existing material and a first upload, and it changes how canSubmit, delete() and
     * upload() behave.
     */
    private var isUpdateMaterial = false
    /**
     * Material type codes this screen can edit, matching onActivityResult's 1 for video and 2 for
     * image. Existing material of any other type makes setData show a notice and close the page.
     */
    val supportMaterialType = listOf(1,2)

    /**
     * 屏幕类型和素材类型的map
     */
    private val uploadMaterialType = HashMap<Int, Int>()

    /**
     * 屏幕类型和文件路径的map
     */
    private val videoPathMap = HashMap<Int, String>()
    /**
     * 屏幕类型和素材id的map
     */
    private val materialGuidMap = HashMap<Int, String>()

    /**
     * Holds the fetched order response. upload() and createMaterialInfo also read contentTime back
     * from its current value.
     */
    private val response = MutableLiveData<BaseSingleResponse<OrderAdContentResponse>>()
    /**
     * Order id read from the "id" extra, which getJumpIntent puts on the intent.
     */
    private var orderGuid: String? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_upload_material
    }

    override fun start() {
        setStatusBar()
        orderGuid = intent.getStringExtra("id")
        // The result is posted to response instead of being handled here, so setData runs in the
        // observer registered below. LiveData still delivers the latest value to an observer added
        // after the post.
        HttpUtil.getDspService().getOrderContent(orderGuid).compose(AndroidThreadTransformer())
            .doOnSubscribe {
                if (dialogFragment == null) {
                    dialogFragment = LoadingDialogFragment()
                }
                dialogFragment!!.show(supportFragmentManager, null)
            }.subscribe({
                response.postValue(it)
                dialogFragment?.dismiss()
            }) {
                dialogFragment?.dismiss()
                CustomToast.error("获取素材信息失败！")
                LogUtils.d(it)
                tv_upload.isEnabled = false
                finish()
            }

        // Listeners are attached whatever the fetch outcome is. canSubmit keeps the button
        // disabled until orderAdContentResponse is set.
        setListener()

        response.observe(this) {
            if (it != null){
                setData(it)
            } else{
                CustomToast.error("获取素材信息失败！")
                finish()
            }
        }
    }

    override fun getPageName(): String {
        return "更换或上传素材页面"
    }

    fun setStatusBar(){
        StatusBarUtil.setTranslucent(this@UploadMaterialActivity)
    }

    @SuppressLint("SetTextI18n")
    private fun setData(response: BaseSingleResponse<OrderAdContentResponse>) {
        if (HttpUtil.isSuccess(response)) {
            orderAdContentResponse = response.data
            isUpdateMaterial = orderAdContentResponse?.execStatus != 0
            if (orderAdContentResponse?.showType == 1) {
                ll_lift_out.visibility = View.GONE
            }
            if (orderAdContentResponse?.showType == 2) {
                ll_lift_in.visibility = View.GONE
            }
            subtitleET.setText(orderAdContentResponse?.advContentDto?.subtitle)
            // Builds the placeholder prompt around the order's contentTime. For example,
            // contentTime 15 gives "点击上传15秒视频或图片", with the duration part and "图片" bold in the
            // accent color. The same span is used for both slots.
            val spannableString = SpanUtils()
                .append("点击上传")
                .setForegroundColor(Color.parseColor("#FF282729"))
                .append("${orderAdContentResponse?.contentTime}秒视频")
                .setForegroundColor(Color.parseColor("#FFFF3973"))
                .setBold()
                .append("或")
                .setForegroundColor(Color.parseColor("#FF282729"))
                .append("图片")
                .setForegroundColor(Color.parseColor("#FFFF3973"))
                .setBold()
                .create()
            placeHolderTV.text = spannableString
            placeHolderOutTV.text = spannableString
            if (isUpdateMaterial) {
                titleTV.text = "更换素材"
                val contentName = orderAdContentResponse?.advContentDto?.contentName
                et_name.setText(contentName)
                if (contentName != null) {
                    // Puts the cursor after the prefilled name.
                    et_name.setSelection(contentName.length)
                }
                // For each existing item, an unsupported materialType shows the notice and leaves
                // setData at once. Otherwise the item's guid is recorded by screen type, and its
                // cover, play and delete controls and its review status are shown in the matching
                // slot.
                orderAdContentResponse?.advContentDto?.materialInfoList?.forEach {
                    if (supportMaterialType.contains(it.materialType).not()){
                        val dialog = NotifyDialog.newInstance(supportFragmentManager).apply {
                            hideCancelBtn()
                            setBtnConfirm("知道了")
                            setMessage("请于PC端操作该订单")
                            setDismissListener {
                                finish()
                            }
                            setOnConfirmClickListener {
                                dismiss()
                                finish()
                            }
                        }
                        dialog.show()
                        // This returns from setData itself, not only from the lambda. The
                        // remaining items, the page event and tv_time are all skipped.
                        return
                    }
                    val screenType = it.screenType
                    // A null guid is stored as an empty string.
                    val materialGuid = it.guid ?: ""
                    materialGuidMap[screenType] = materialGuid
                    if (it.screenType == 0) {
                        ll_lift_in_material_status.visibility = View.VISIBLE
                        Glide.with(this).load(it.narrowImageUrl).into(iv_cover)
                        placeHolderTV.visibility = View.GONE
                        iv_cover.visibility = View.VISIBLE
                        iv_play.visibility = View.VISIBLE
                        iv_delete.visibility = View.VISIBLE
                        // The reason line shows first whenever a reason exists. execStatus 2 then
                        // hides it and 3 fills and shows it. Any other value leaves the status
                        // text as the layout set it.
                        tv_lift_in_failed_reason.visibility = if (it.reason.isNullOrEmpty()) View.GONE else View.VISIBLE
                        if (it.execStatus == 2) {
                            tv_lift_in_material_status.text = "审核通过"
                            tv_lift_in_material_status.setTextColorResource(R.color.account_msg_status_ok)
                            tv_lift_in_material_status.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_material_status_succeed, 0)
                            tv_lift_in_failed_reason.visibility = View.GONE
                        } else if (it.execStatus == 1) {
                            tv_lift_in_material_status.text = "审核中"
                            tv_lift_in_material_status.setTextColorResource(R.color.color_ff3973)
                            tv_lift_in_material_status.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_material_status_in_review, 0)
                        } else if(it.execStatus == 3) {
                            tv_lift_in_material_status.text = "审核失败"
                            tv_lift_in_material_status.setTextColorResource(R.color.common_text_warn_ff6d39)
                            tv_lift_in_failed_reason.text = it.reason
                            tv_lift_in_failed_reason.visibility = View.VISIBLE
                            tv_lift_in_material_status.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_material_status_failed, 0)
                        }
                    } else if (it.screenType == 1) {
                        Glide.with(this).load(it.narrowImageUrl).into(iv_out_cover)
                        placeHolderOutTV.visibility = View.GONE
                        ll_lift_out_material_status.visibility = View.VISIBLE
                        iv_out_cover.visibility = View.VISIBLE
                        iv_out_play.visibility = View.VISIBLE
                        iv_out_delete.visibility = View.VISIBLE
                        tv_lift_out_failed_reason.visibility = if (it.reason.isNullOrEmpty()) View.GONE else View.VISIBLE
                        if (it.execStatus == 2) {
                            tv_lift_out_material_status.text = "审核通过"
                            tv_lift_out_material_status.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_material_status_succeed, 0)
                            tv_lift_out_material_status.setTextColorResource(R.color.account_msg_status_ok)
                            tv_lift_out_failed_reason.visibility = View.GONE
                        } else if (it.execStatus == 1) {
                            tv_lift_out_material_status.text = "审核中"
                            tv_lift_out_material_status.setTextColorResource(R.color.color_ff3973)
                            tv_lift_out_material_status.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_material_status_in_review, 0)
                        } else if (it.execStatus == 3) {
                            tv_lift_out_material_status.text = "审核失败"
                            tv_lift_out_material_status.setTextColorResource(R.color.common_text_warn_ff6d39)
                            tv_lift_out_failed_reason.text = it.reason
                            tv_lift_out_failed_reason.visibility = View.VISIBLE
                            tv_lift_out_material_status.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_material_status_failed, 0)
                        }
                    }
                }
                onPageEvent("upload_material", hashMapOf("更换素材" to ""))
            } else {
                titleTV.text = "上传素材"
                onPageEvent("upload_material", hashMapOf("上传素材" to ""))
            }
            // For example, contentTime 15 shows "单次曝光15秒".
            tv_time.text = "单次曝光${orderAdContentResponse!!.contentTime}秒"
        }
    }

    /**
     * Wires every control. The name watcher recomputes the submit button on each edit, so the
     * button tracks the name as well as uploads and deletions.
     */
    private fun setListener() {
        backIV.setOnClickListener { finish() }
        ll_in_notice.onClick {
            MaterialRequestTipsDialog.newInstance(1).show(supportFragmentManager, "")
        }
        ll_out_notice.onClick {
            MaterialRequestTipsDialog.newInstance(2).show(supportFragmentManager, "")
        }
        fl_cover.onClick { onClickCover() }
        fl_out_cover.onClick { onClickOutCover() }
        iv_play.onClick { play() }
        iv_out_play.onClick { playOut() }
        iv_delete.onClick { delete() }
        iv_out_delete.onClick { deleteOut() }
        tv_upload.onClick { upload() }
        et_name.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                tv_upload.isEnabled = canSubmit()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
        // The subtitle watcher only updates the character counter and does not affect canSubmit.
        subtitleET.disabelInputSpace()
        subtitleET.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // For example, 8 characters with maxEms 20 show "8/20", with the current count in
                // dark gray and the limit in light gray.
                val count = if (s.isNullOrEmpty()) 0 else s.length
                subtitleCountTV.text = SpanUtils()
                    .append("${count}")
                    .setForegroundColor(Color.parseColor("#FF282729"))
                    .append("/${subtitleET.maxEms}")
                    .setForegroundColor(Color.parseColor("#FF999999"))
                    .create()
            }

        })
    }

    /**
     * Needs fetched order content and a non-empty name. showType 0 needs two materials and any
     * other showType needs one. In update mode, existing items count together with new uploads:
     * one existing portrait item plus one new landscape upload gives 1 + 1 = 2 and passes for
     * showType 0. delete() removes existing items, so a deleted slot stops counting. In
     * first-upload mode only this session's uploads count.
     */
    fun canSubmit(): Boolean {
        orderAdContentResponse ?: return false
        return if (isUpdateMaterial) {
            if (orderAdContentResponse!!.showType == 0) {
                if (TextUtils.isEmpty(et_name.text)) {
                    return false
                }
                val size = orderAdContentResponse?.advContentDto?.materialInfoList?.size ?: 0
                if (size + uploadVideoResponses.size < 2) {
                    return false
                }
            } else {
                if (TextUtils.isEmpty(et_name.text)) {
                    return false
                }

                val size = orderAdContentResponse?.advContentDto?.materialInfoList?.size ?: 0
                if (size + uploadVideoResponses.size < 1) {
                    return false
                }
            }
            true
        } else {
            if (orderAdContentResponse!!.showType == 0) {
                !TextUtils.isEmpty(et_name.text) && uploadVideoResponses.size >= 2
            } else {
                !TextUtils.isEmpty(et_name.text) && uploadVideoResponses.size >= 1
            }
        }
    }

    /**
     * 点击竖屏封面
     */
    internal fun onClickCover() {
        // With storage permission granted, this opens the picker for key 0 directly. Otherwise it
        // requests permission with REQUEST_CODE_READ_PERMISSION_IN, and onRequestPermissionsResult
        // opens the picker. Below API 23 without permission the click does nothing.
        val isGranted = PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        if (isGranted) {
            pickVideo(0)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                REQUEST_CODE_READ_PERMISSION_IN
            )
        }
    }

    /**
     * 点击横屏封面
     */
    internal fun onClickOutCover() {
        // Same flow for the landscape slot, using key 1 and REQUEST_CODE_READ_PERMISSION_OUT.
        val isGranted = PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        if (isGranted) {
            pickVideo(1)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                REQUEST_CODE_READ_PERMISSION_OUT
            )
        }
    }

    /**
     * The request code doubles as the screen-type key. onActivityResult uses it for videoPathMap
     * and passes it on to uploadVideo, so only 0 or 1 should be passed here.
     */
    internal fun pickVideo(requestCode: Int) {
        val pickIntent = Intent()
        pickIntent.putExtra(
            Intent.EXTRA_MIME_TYPES, arrayOf(
                "video/mp4",
                "image/*"
            )
        )
        pickIntent.type = "video/mp4|image/*"
        pickIntent.action = Intent.ACTION_GET_CONTENT
        pickIntent.addCategory(Intent.CATEGORY_OPENABLE)
        startActivityForResult(pickIntent, requestCode)
    }

    /**
     * 播放竖屏视频素材
     */
    internal fun play() {
        // Prefers this session's upload for key 0. If there is none, it falls back to the
        // materialContent of an existing portrait item. An empty result shows an error toast
        // instead of opening the preview.
        val path = if (uploadVideoResponses.containsKey(0)) {
            uploadVideoResponses[0]?.reourceAddress ?: ""
        } else {
            var addr = ""
            // The loop does not stop early, so if several items have screen type 0 the last one
            // wins.
            orderAdContentResponse?.advContentDto?.materialInfoList?.forEach {
                if (it.screenType == 0) {
                    addr = it.materialContent ?: ""
                }
            }
            addr
        }
        LogUtils.d(path)
        if (path.isNotEmpty()) {
            goWebAct("素材预览", path)
        } else {
            CustomToast.error("素材信息异常")
        }
    }

    /**
     * 播放横屏视频素材
     */
    internal fun playOut() {
        // Same lookup for the landscape slot, key 1.
        val path = if (uploadVideoResponses.containsKey(1)) {
            uploadVideoResponses[1]?.reourceAddress ?: ""
        } else {
            var addr = ""
            orderAdContentResponse?.advContentDto?.materialInfoList?.forEach {
                if (it.screenType == 1) {
                    addr = it.materialContent ?: ""
                }
            }
            addr
        }
        LogUtils.d(path)
        if (path.isNotEmpty()) {
            goWebAct("素材预览", path)
        } else {
            CustomToast.error("素材信息异常")
        }
    }

    /**
     * Asks the "app" component, through CC, to run its "app_open_web" action with a title, a URL
     * and a black background. The call is async and its result is not awaited.
     */
    private fun goWebAct(title: String, url: String) {
        CC.obtainBuilder("app")
            .setActionName("app_open_web")
            .addParam("title", title)
            .addParam("url", url)
            .addParam("backgroundColor", Color.BLACK)
            .build()
            .callAsync()
    }

    /**
     * 删除素材
     */
    internal fun delete() {
        // The negative button is labelled "是" and confirms the deletion; the positive "否" only
        // closes the dialog. In update mode the existing portrait items are also removed from the
        // order's list, so neither play() nor upload() sees them afterwards. The submit button is
        // then recomputed.
        AlertDialog.Builder(this).setTitle("提示").setMessage("是否删除视频").setNegativeButton("是") { _, _ ->
            iv_cover.visibility = View.GONE
            iv_play.visibility = View.GONE
            iv_delete.visibility = View.GONE
            val placeHolderTV = findViewById<TextView>(R.id.placeHolderTV)
            placeHolderTV.visibility = View.VISIBLE
            if (isUpdateMaterial) {
                uploadVideoResponses.remove(0)
                orderAdContentResponse?.advContentDto?.materialInfoList?.removeAll { it.screenType == 0 }
            } else {
                uploadVideoResponses.remove(0)
            }
            tv_upload.isEnabled = canSubmit()
        }.setPositiveButton("否", null).show()
    }

    /**
     * Landscape version of delete(), for screen type 1.
     */
    internal fun deleteOut() {
        AlertDialog.Builder(this).setTitle("提示").setMessage("是否删除视频").setNegativeButton("是") { _, _ ->
            iv_out_cover.visibility = View.GONE
            iv_out_play.visibility = View.GONE
            iv_out_delete.visibility = View.GONE
            placeHolderOutTV.visibility = View.VISIBLE
            if (isUpdateMaterial) {
                uploadVideoResponses.remove(1)
                orderAdContentResponse?.advContentDto?.materialInfoList?.removeAll { it.screenType == 1 }
            } else {
                uploadVideoResponses.remove(1)
            }
            tv_upload.isEnabled = canSubmit()
        }.setPositiveButton("否", null).show()
    }

    /**
     * With no new uploads, sends the existing list as it is, after any deletions. Otherwise it
     * copies the existing list and appends new items for the slots the showType allows: both for
     * 0, portrait for 1, landscape for 2. Slots with no upload are skipped because
     * createMaterialInfo returns null. For example, a showType 0 update with one existing
     * landscape item and a new portrait upload sends [existing landscape, new portrait].
     */
    internal fun upload() {
        var req = AddOrderContentMaterialReq()
        if (uploadVideoResponses.isEmpty()) {
            req.materialInfoList = orderAdContentResponse?.advContentDto?.materialInfoList
        } else {
            val materialInfoList = ArrayList<MaterialInfo>()
            orderAdContentResponse?.advContentDto?.materialInfoList?.let {
                materialInfoList.addAll(it)
            }
            if (orderAdContentResponse!!.showType == 0) {
                val portRaitInfo = createMaterialInfo(0)
                if (portRaitInfo != null) {
                    materialInfoList.add(portRaitInfo)
                }
                val landScapeInfo = createMaterialInfo(1)
                if (landScapeInfo != null) {
                    materialInfoList.add(landScapeInfo)
                }
            } else if (orderAdContentResponse!!.showType == 1) {
                val portRaitInfo = createMaterialInfo(0)
                if (portRaitInfo != null) {
                    materialInfoList.add(portRaitInfo)
                }
            } else if (orderAdContentResponse!!.showType == 2) {
                val landScapeInfo = createMaterialInfo(1)
                if (landScapeInfo != null) {
                    materialInfoList.add(landScapeInfo)
                }
            }
            req.materialInfoList = materialInfoList
        }
        req.contentName = et_name.text.toString()
        req.orderGuid = orderGuid
        req.subtitle = subtitleET.text.toString()
        // Read from the LiveData value, which holds the same order as orderAdContentResponse.
        req.contentTime = response.value?.data?.contentTime
        if (isUpdateMaterial) {
            // Only a replacement carries the existing content guid; a first upload leaves
            // contentGuid unset.
            orderAdContentResponse?.advContentDto?.let {
                req.contentGuid = it.guid.toString()
            }
        }

        HttpUtil.getDspService()
            .addContentMaterial(req!!)
            .compose(AndroidThreadTransformer())
            .doOnSubscribe {
                if (dialogFragment == null) {
                    dialogFragment = LoadingDialogFragment()
                }
                dialogFragment?.show(supportFragmentManager, null)
            }.subscribe(Consumer {
                // A non-zero code shows the server's message and keeps the page open. On success,
                // the order id is posted under the "upload_material" bus key so observers
                // elsewhere can react before the page closes. On both paths the onComplete Action
                // dismisses the loading dialog.
                if (it.code != 0) {
                    CustomToast.error(it.msg)
                } else {
                    onPageEvent("upload_material",
                        hashMapOf("UpdateMaterial" to "$isUpdateMaterial", "UploadMaterial" to "${!isUpdateMaterial}")
                    )
                    ToastUtils.showShort("上传成功")
                    LiveEventBus.get<String?>("upload_material").post(orderGuid)
                    finish()
                }
            }
                , Consumer {
                    // onComplete does not run after an error, so the dialog is dismissed here.
                    dialogFragment?.dismiss()
                    CustomToast.error("提交失败！")
                    LogUtils.d(it)
                }, Action { dialogFragment?.dismiss() })
    }

    /**
     * 创建素材信息
     * @param deviceType Int
     */
    private fun createMaterialInfo(deviceType: Int): MaterialInfo? {
        // Returns null when this session has no upload for the key. materialType falls back to 1
        // (video) if none was recorded. materialDuration is the order's contentTime rather than
        // the file's measured length, and 0 when that is missing.
        val uploadVideoResponse = uploadVideoResponses[deviceType] ?: return null
        val materialInfo = MaterialInfo()
        materialInfo.materialCode = uploadVideoResponse.reourceNo
        materialInfo.materialContent = uploadVideoResponse.reourceAddress
        materialInfo.materialSize = uploadVideoResponse.contentSize
        materialInfo.materialDuration = response.value?.data?.contentTime ?: 0
        materialInfo.materialName = uploadVideoResponse.resourceName
        materialInfo.materialType = uploadMaterialType[deviceType] ?: 1
        materialInfo.md5 = uploadVideoResponse.md5
        materialInfo.narrowImageUrl = uploadVideoResponse.narrowImage
        materialInfo.videoJson = uploadVideoResponse.videoJson
        materialInfo.screenType = deviceType
        return materialInfo
    }

    /**
     * requestCode is the screen-type key from pickVideo. Cancelled picks are ignored. A missing
     * mime type counts as an image through the ?: true fallback, and the image format check below
     * then rejects it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && data != null) {
            if (data.data == null) {
                CustomToast.error("获取文件路径失败！")
                return
            }
            val uri = data.data
            val path = UriUtils.getUriPath(this, uri)
            val mimeType = data.data?.let { contentResolver.getType(it) }
            val isMaterialImg = mimeType?.startsWith("image/") ?: true
            // 视频为1，图片为2
            val materialType = if (isMaterialImg.not()) 1 else 2
            LogUtils.d(mimeType)
            // The path is stored before validation. A rejected file leaves its path here, but
            // uploadVideo is not called for it.
            videoPathMap[requestCode] = path
            if (isMaterialImg.not()) {
                /**
                 * 如果超过100M，则提示
                 */
                if ((uri?.let { (contentResolver.openFileDescriptor(it, "r")?.use { fd -> fd.statSize } ?: -1) > 100 * 1024 * 1024 } == true)) {
                    CustomToast.warning("视频文件不得超过100M,请重新选择")
                    return
                }
                // A duration of zero or less is rejected.
                val videoDuration = MaterialUtil.getVideoDuration(this, path)
                if (videoDuration <= 0) {
                    CustomToast.warning(resources.getString(R.string.toast_video_time_long))
                    return
                }
                // The duration in milliseconds is compared with contentTime seconds times 1000, so
                // contentTime 15 allows up to 15000 ms. A null contentTime makes the limit 0 and
                // rejects every video.
                if (videoDuration > (orderAdContentResponse?.contentTime ?: 0) * 1000) {
                    CustomToast.warning(resources.getString(R.string.toast_video_time_long))
                    return
                }
            } else {
                /**
                 * 图片限制
                 */
                val isAllowImg = mimeType == "image/jpeg" || mimeType =="image/png"
                // Only image/jpeg and image/png are accepted.
                if (isAllowImg.not()){
                    CustomToast.warning("图片文件只支持PNG或JPG格式,请重新选择")
                    return
                }

                // Image limit is 10 * 1024 * 1024 = 10,485,760 bytes, with the same -1 fallback
                // when no descriptor opens.
                if ((uri?.let { (contentResolver.openFileDescriptor(it, "r")?.use { fd -> fd.statSize } ?: -1) > 10 * 1024 * 1024 } == true)) {
                    CustomToast.warning("图片文件不得超过10M,请重新选择")
                    return
                }
            }

            uploadVideo(requestCode, materialType)
        }
    }

    /**
     * Reopens the picker for the slot whose request code matches, but only when the first grant
     * result is granted. An empty grantResults gives null from firstOrNull and counts as denied. A
     * denial does nothing.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_CODE_READ_PERMISSION_IN) {
            if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
                pickVideo(0)
            }
        } else if (requestCode == REQUEST_CODE_READ_PERMISSION_OUT) {
            if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
                pickVideo(1)
            }
        }
    }

    /**
     * 上传素材
     * @param deviceType Int
     * @param materialType Int
     */
    private fun uploadVideo(deviceType: Int, materialType: Int = 1) {
        // Uploads the path stored under this key by onActivityResult. ProgressRequestBody reports
        // progress to the dialog for this slot. The multipart request carries the file under
        // "Filedata" plus text parts for "advert", the order's time limit (null when contentTime
        // is missing), the save type and the screen type.
        val videoPath = videoPathMap[deviceType]
        val file = File(videoPath)
        val requestFileBody = file.asRequestBody("application/octet-stream".toMediaTypeOrNull())
        val progressDialog = UploadMaterialProgressDialog.newInstance(supportFragmentManager)
        progressDialog.setScreenType(deviceType)
        progressDialog.setCancelable(false)
        val requestBody = ProgressRequestBody(requestFileBody) {
            progressDialog.setProgress(it, deviceType)
        }
        var body: MultipartBody.Part? = null
        try {
            body = MultipartBody.Part.createFormData("Filedata", file.name, requestBody)
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        val req = "advert".toRequestBody("multipart/form-data".toMediaTypeOrNull())
        var timeLimit: RequestBody? = null
        orderAdContentResponse?.contentTime?.let {
            timeLimit = it.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
        }
        // Key 1 maps to LANDSCAPE; every other key maps to PORTRAIT.
        val scrType = if (deviceType == 1) ScreenType.LANDSCAPE else ScreenType.PORTRAIT
        HttpUtil.getFsService().uploadMaterial(req, timeLimit, null, body, SaveType.MATERIAL.mapToBody(), scrType.mapToBody())
            .compose(AndroidThreadTransformer())
            .doOnSubscribe { disposable ->
                progressDialog.setOnCancelClickListener(object : UploadMaterialProgressDialog.OnCancelClickListener {
                    override fun onCancel(showScreenType: Int) {
                        progressDialog.dismiss()
                        disposable.dispose()
                    }
                })
                // The tag includes the key, so the two slots get separately tagged dialogs.
                progressDialog.show(supportFragmentManager, "uploadMaterialProgressDialog$deviceType")
            }
            .subscribe(object : Observer<UploadResponse> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(uploadResponse: UploadResponse) {
                    LogUtils.d(uploadResponse)
                    progressDialog.dismissAllowingStateLoss()
                    // Only code 0 records the result. If the server transcoded the file, a notice
                    // explains that an image became a video (materialType 2) or that the video's
                    // bitrate was converted. Any other code only shows a toast, and an earlier
                    // upload for the same key stays in place.
                    if (uploadResponse.code == 0) {
                        resolveUploadResponse(uploadResponse, deviceType,materialType)
                        val transcode = uploadResponse.transcode
                        if (transcode) {
                            val message = if (materialType == 2) "图片已自动转成视频，请再次预览" else "系统已将您的视频转换为标准码率，请再次预览视频"
                            val dialog = NotifyDialog.newInstance(supportFragmentManager)
                            dialog.hideCancelBtn().setTitle("温馨提示").setMessage(message)
                                .setOnConfirmClickListener { dialog.dismiss() }
                            dialog.show()
                        }
                        // Recomputed after each successful upload, since one more material may
                        // satisfy canSubmit.
                        tv_upload.isEnabled = canSubmit()
                    } else {
                        CustomToast.error("上传文件失败！")
                    }
                }

                override fun onError(e: Throwable) {
                    CustomToast.error("上传文件失败！")
                    e.printStackTrace()
                    progressDialog.dismissAllowingStateLoss()
                }

                override fun onComplete() {}
            })
    }

    /**
     * Stores the response and the material type under the screen-type key, so createMaterialInfo,
     * play() and canSubmit see them. Then it swaps the slot's placeholder for the server's
     * thumbnail with play and delete controls.
     */
    private fun resolveUploadResponse(
        uploadResponse: UploadResponse,
        deviceType: Int,
        materialType:Int = 1
    ) {
        uploadVideoResponses[deviceType] = uploadResponse
        /**
         * 设置素材类型
         */
        uploadMaterialType[deviceType] = materialType

        if (deviceType == 0) {
            placeHolderTV.visibility = View.GONE
            iv_cover.visibility = View.VISIBLE
            iv_play.visibility = View.VISIBLE
            iv_delete.visibility = View.VISIBLE
            Glide.with(this).load(uploadResponse.narrowImage).into(iv_cover)
        }
        if (deviceType == 1) {
            iv_out_cover.visibility = View.VISIBLE
            iv_out_play.visibility = View.VISIBLE
            iv_out_delete.visibility = View.VISIBLE
            placeHolderOutTV.visibility = View.GONE
            Glide.with(this).load(uploadResponse.narrowImage).into(iv_out_cover)
        }
    }

    companion object {
        /**
         * Permission request codes stay apart from the picker codes 0 and 1, so
         * onRequestPermissionsResult can tell which slot asked.
         */
        private const val REQUEST_CODE_READ_PERMISSION_IN = 1000
        private const val REQUEST_CODE_READ_PERMISSION_OUT = 1001

        /**
         * Builds the intent with the order id under "id", which start() reads.
         */
        fun getJumpIntent(context: Context, orderGuid: String): Intent {
            val itent = Intent(context, UploadMaterialActivity::class.java)
            itent.putExtra("id", orderGuid)
            return itent
        }
    }
}
