/*
 * Collects company and personal verification data for the user: images are uploaded to the file
 * service, and when a license or ID-card front upload succeeds, the same local file is sent to OCR
 * to fill the name, number and code fields. The loading LiveData is raised before each upload and
 * lowered on upload failure or when the OCR step ends, so one spinner covers both steps. The reset
 * helpers clear the matching fields before a new license or ID-card front is processed. Additional
 * proof materials are merged from the server list and the locally stored customer info, then
 * turned into request objects and split into entries that still point at local files.
 */
package com.torsaro.media.ui.user.authentication

import android.app.Application
import android.text.TextUtils
import android.util.Patterns
import androidx.lifecycle.MutableLiveData
import com.apkfuns.logutils.LogUtils
import com.baidu.ocr.sdk.OCR
import com.baidu.ocr.sdk.OnResultListener
import com.baidu.ocr.sdk.exception.OCRError
import com.baidu.ocr.sdk.model.IDCardParams
import com.baidu.ocr.sdk.model.IDCardResult
import com.baidu.ocr.sdk.model.OcrRequestParams
import com.baidu.ocr.sdk.model.OcrResponseResult
import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.google.gson.JsonParser
import com.leon.android.common.bean.AdditionalSourceInfo
import com.leon.android.common.bean.CustomerProofRes
import com.leon.android.common.bean.RspUpload
import com.leon.android.common.bean.UserInfo
import com.leon.android.common.data.local.LocalUserDataSource
import com.leon.android.common.data.model.dto.SaveType
import com.leon.android.common.utils.CustomToast
import com.torsaro.media.network.http.api.CodeMsg
import com.torsaro.media.network.http.api.file.FileService
import com.torsaro.media.network.http.api.user.UserService
import com.torsaro.media.network.http.api.user.dto.CustomerProofReq
import com.torsaro.media.network.http.api.user.dto.ReqCustomerSave
import com.torsaro.media.network.http.util.CommonObserver
import com.torsaro.media.network.http.util.RetrofitUtil
import com.torsaro.media.ui.base.BaseViewModel
import com.leon.android.common.extensions.toObject
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

class AuthViewModel(application: Application) : BaseViewModel(application) {

    /**
     * 认证类型
     */
    var authType = 0

    /**
     * 认证成功标志
     */
    var isResult = false

    /**
     * Set only through postValue in showLoading and dismissLoading, so it may be changed from any
     * thread; if several posts happen before the main thread runs, observers see only the last
     * value.
     */
    val loading = MutableLiveData<Boolean>()

    /**
     * Uploads go through the file Retrofit instance, while userService below uses the base
     * instance.
     */
    val fileService: FileService =
        RetrofitUtil.getFileRetrofit().create(FileService::class.java)

    /**
     * 公司名称
     */
    var companyName = ""

    /**
     * 法人姓名
     */
    var companyOwnerName = ""

    /**
     * 营业执照统一信用代码
     */
    var licenseNum = ""

    /**
     * 营业执照url
     */
    var licenseUrl = MutableLiveData<String>()

    /**
     * Read-only views of the current LiveData values; they are null until the first assignment
     * because the LiveData has no initial value.
     */
    val licenseUrlValue: String?
        get() = licenseUrl.value

    /**
     * 身份证正面url
     */
    val idcard1Url = MutableLiveData<String>()

    val idcard1UrlValue: String?
        get() = idcard1Url.value

    /**
     * 身份证反面url
     */
    val idcard2Url = MutableLiveData<String>()

    val idcard2UrlValue: String?
        get() = idcard2Url.value

    /**
     * 联系人姓名
     */
    var contactName = ""

    /**
     * 身份证号码
     */
    var idcardNum = ""

    /**
     * 用户信息
     */
    val userInfo = MutableLiveData<UserInfo>()
    private val userService: UserService =
        RetrofitUtil.getBaseRetrofit().create(UserService::class.java)

    /**
     * Because postValue is asynchronous, a show followed quickly by a dismiss may reach observers
     * only as false.
     */
    fun showLoading() {
        loading.postValue(true)
    }

    fun dismissLoading() {
        loading.postValue(false)
    }

    /**
     * 刷新用户信息
     */
    fun getUserInfo() {
        showLoading()
        // The callback runs on the main thread, which is why userInfo is assigned with .value
        // (setValue) instead of postValue.
        CC.obtainBuilder("user")
            .setActionName("user_refresh_data")
            .build()
            .callAsyncCallbackOnMainThread { _, result: CCResult ->
                if (result.isSuccess) {
                    val newData = result.getDataItem<UserInfo>("userInfo")!!
                    // isResult becomes true only when the refreshed data reports existing customer
                    // info.
                    isResult = newData.hasCustomerInfo()
                    //更新用户信息
                    this@AuthViewModel.userInfo.value = newData
                } else {
                    //更新用户信息
                    this@AuthViewModel.userInfo.value = null
                    // On failure userInfo is cleared to null so observers no longer show the
                    // previous user.
                    CustomToast.error(result.errorMessage)
                }
                dismissLoading()
            }
    }

    /**
     * 上传营业执照
     */
    fun uploadLicense(filePath: String) {
        // Old OCR results and license URL are cleared first so a failed upload does not leave the
        // previous license data in place; since this uses setValue, uploadLicense must be called
        // on the main thread.
        resetCompanyInfo()
        showLoading()
        val observable = uploadObservable(filePath)
        // The last observeOn decides the callback thread, so onNext runs on the main thread and
        // can assign LiveData values directly.
        observable
            .observeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<RspUpload> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(t: RspUpload) {
                    LogUtils.d(t)
                    // Code 0 means success; loading stays on here because startLicenseOCR
                    // dismisses it when recognition finishes.
                    if (t.code == 0) {
                        licenseUrl.value = t.reourceAddress
                        // OCR reads the local file that was just uploaded, not the returned
                        // resource address.
                        startLicenseOCR(File(filePath))
                    } else {
                        dismissLoading()
                        CustomToast.error("上传失败！")
                    }
                }

                override fun onError(e: Throwable) {
                    dismissLoading()
                    CustomToast.error("上传失败！")
                    e.printStackTrace()
                }

                override fun onComplete() {

                }
            })
    }

    /**
     * 重置相关数据
     */
    private fun resetCompanyInfo() {
        companyName = ""
        companyOwnerName = ""
        licenseNum = ""
        licenseUrl.value = ""
    }

    /**
     * 重置相关数据
     */
    private fun resetPersonalInfo() {
        idcard1Url.value = ""
        idcard2Url.value = ""
        contactName = ""
        idcardNum = ""
    }

    /**
     * 上传身份证
     */
    fun uploadIdcard(filePath: String, isFront: Boolean) {
        // Only a front upload resets personal info, which also clears idcard2Url, so the back must
        // be uploaded after the front or its URL is lost; a back upload keeps the name and number
        // read from the front.
        if (isFront) {
            resetPersonalInfo()
        }
        showLoading()
        val observable = uploadObservable(filePath)
        observable
            .observeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<RspUpload> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(t: RspUpload) {
                    if (t.code == 0) {
                        // Only the front side is sent to OCR; the back side just stores its URL
                        // and ends loading.
                        if (isFront) {
                            idcard1Url.value = t.reourceAddress
                            startIdcardOCR(File(filePath))
                        } else {
                            idcard2Url.value = t.reourceAddress
                            dismissLoading()
                        }
                    } else {
                        dismissLoading()
                        // A non-zero code shows the server's message, unlike uploadLicense, which
                        // shows a fixed text.
                        CustomToast.error(t.message)
                    }
                }

                override fun onError(e: Throwable) {
                    dismissLoading()
                    CustomToast.error("上传失败！")
                    e.printStackTrace()
                }

                override fun onComplete() {

                }
            })
    }

    /**
     * Fills licenseNum, companyOwnerName and companyName from the OCR JSON; each field falls back
     * to an empty string when the recognizer returns nothing for it. dismissLoading uses
     * postValue, so it works whichever thread the OCR callback uses.
     */
    fun startLicenseOCR(file: File) {
        val param = OcrRequestParams()
        param.setImageFile(file)
        OCR.getInstance(getApplication())
            .recognizeBusinessLicense(param, object : OnResultListener<OcrResponseResult> {
                override fun onResult(result: OcrResponseResult) {
                    LogUtils.d(result)
                    val jsonRes: String = result.jsonRes
                    val jsonRootBean = JsonParser.parseString(jsonRes)
                    val jsonObject = jsonRootBean.asJsonObject
                    val licenseOCR: LicenseOCR
                    // Recognized fields are nested under "words_result" when that key exists;
                    // otherwise the whole response is mapped to LicenseOCR.
                    if (jsonObject.has("words_result")) {
                        val str = jsonObject.get("words_result").toString()
                        licenseOCR = str.toObject<LicenseOCR>(LicenseOCR::class.java)
                    } else {
                        licenseOCR =
                            jsonRes.toObject<LicenseOCR>(LicenseOCR::class.java)
                    }
                    licenseNum = licenseOCR.licenseNum?.words ?: ""
                    companyOwnerName = licenseOCR.owner?.words ?: ""
                    companyName = licenseOCR.companyName?.words ?: ""
                    dismissLoading()
                }

                // On OCR failure the fields keep the empty values set by resetCompanyInfo, while
                // the uploaded license URL stays set.
                override fun onError(error: OCRError) {
                    dismissLoading()
                    LogUtils.d(error)
                }
            })
    }

    fun startIdcardOCR(file: File) {
        val param: IDCardParams = IDCardParams()
        param.setImageFile(file)
        // Recognition is requested for the front side, the side that carries the name and ID
        // number.
        param.setIdCardSide("front")
        OCR.getInstance(getApplication())
            .recognizeIDCard(param, object : OnResultListener<IDCardResult> {
                override fun onResult(result: IDCardResult?) {
                    LogUtils.d(result)
                    dismissLoading()
                    // Fields are overwritten only when the recognizer returns them; otherwise they
                    // stay empty from resetPersonalInfo.
                    result?.idNumber?.let {
                        idcardNum = it.words
                    }
                    result?.name?.let {
                        contactName = it.words
                    }
                }

                override fun onError(error: OCRError) {
                    dismissLoading()
                    LogUtils.e(error)
                }
            })
    }

    /**
     * Builds a multipart upload: a text part "advert", the file under form field "Filedata" with
     * its own file name, and the body from SaveType.USER; the file is read when the request is
     * sent, so it must still exist then.
     */
    fun uploadObservable(filePath: String): Observable<RspUpload> {
        val textType = "advert".toRequestBody("multipart/form-data".toMediaTypeOrNull())
        val requestBody = File(filePath).asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val file = MultipartBody.Part.createFormData("Filedata", File(filePath).name, requestBody)
        return fileService.upload(textType, file, SaveType.USER.mapToBody())
    }

    /**
     * Holds the merged list of server-defined and stored proof materials that later feeds
     * getAdditionalUploadParams.
     */
    val additionalSourceInfoLiveData = MutableLiveData<List<AdditionalSourceInfo>>()

    /**
     * Merges the server's proof list with proofs stored in the local customer info. Example:
     * server ids [1,2], stored proofs [2,5] gives [1, 2 marked selected with the stored URL, 5
     * appended as selected]. Nothing is posted when the call fails, reports no success or returns
     * null data.
     */
    fun fetchAdditionalSourceInfo() {
        return userService.additionalSourceInfo
            .subscribe(object : CommonObserver<CodeMsg<List<AdditionalSourceInfo>>>() {

                override fun onSuccess(result: CodeMsg<List<AdditionalSourceInfo>>?) {
                    result?.run {
                        val ifs = data
                        if (isSucceed && ifs != null) {
                            val infos: MutableList<AdditionalSourceInfo> = ArrayList()
                            infos.addAll(ifs)
                            val authorizeData = LocalUserDataSource.getCustomerInfo()
                            val customerProofResList: List<CustomerProofRes>? =
                                authorizeData?.customerProofResList
                            if (customerProofResList != null) {
                                val sourceInfoIt: MutableList<AdditionalSourceInfo>? =
                                    ArrayList()
                                //照片存在
                                for (customerProofRes in customerProofResList) {
                                    // bool records whether any server entry matched this stored
                                    // proof; every entry with the same id is updated, not just the
                                    // first.
                                    var bool = false
                                    for (info in infos) {
                                        if (info.id == customerProofRes.proofId) {
                                            bool = true
                                            info.selected = true
                                            info.url = customerProofRes.url ?: ""
                                            info.uploadUrl = customerProofRes.url ?: ""
                                        }
                                    }
                                    if (!bool) {
                                        // A stored proof the server no longer lists is kept as a
                                        // selected item, with its stored URL in both URL positions
                                        // and missing id, name and remarks replaced by 0 or empty
                                        // strings.
                                        val item = AdditionalSourceInfo(
                                            customerProofRes.proofId ?: 0,
                                            customerProofRes.proofName ?: "",
                                            customerProofRes.proofRemarks ?: "",
                                            customerProofRes.url ?: "",
                                            customerProofRes.url ?: "",
                                            true,
                                            ""
                                        )
                                        sourceInfoIt?.add(item)
                                    }
                                }
                                if (sourceInfoIt?.isNotEmpty() == true) {
                                    infos.addAll(sourceInfoIt)
                                }
                            }
                            additionalSourceInfoLiveData.postValue(infos)
                        }
                    }
                }
            })
    }

    /**
     * Selected item id and chosen file path for the additional-material picker; both are posted so
     * the UI can react on the main thread.
     */
    val additionalSourceUploadSelectIdLiveData = MutableLiveData<Int>()
    val additionalSourceFilePathLiveData = MutableLiveData<String>()

    fun selectUpload(id: Int) {
        additionalSourceUploadSelectIdLiveData.postValue(id)
    }

    fun selectedUploadFile(filePath: String) {
        additionalSourceFilePathLiveData.postValue(filePath)
    }

    /**
     * 更新附加材料集合
     */
    fun updateCustomerProofReq(
        selectedItems: List<AdditionalSourceInfo>
    ): List<CustomerProofReq>? {
        // Returns null when there is no stored customer info or its proof list is null. Stored
        // proofs matching a selected item use the newly picked file path, or the stored URL if
        // none was picked; selected items still missing a request are then added with their file
        // path. Example: stored proof 2 with URL U, selected items 2 (no path) and 7 (path P)
        // gives [(2,U),(7,P)].
        val customerInfo = LocalUserDataSource.getCustomerInfo()
        if (customerInfo != null) {
            val proofReqs = customerInfo.customerProofResList
            if (proofReqs != null) {
                val reqs: MutableList<CustomerProofReq> = ArrayList()
                if (proofReqs.isNotEmpty()) {
                    for (proof in proofReqs) {
                        for (info in selectedItems) {
                            if (proof.proofId != null && proof.proofId == info.id) {
                                if (info.selected) {
                                    if (info.filePath.isNotEmpty()) {
                                        val req =
                                            CustomerProofReq(
                                                proof.proofId ?: 0,
                                                info.filePath
                                            )
                                        reqs.add(req)
                                    } else {
                                        val req =
                                            CustomerProofReq(
                                                proof.proofId ?: 0,
                                                proof.url ?: ""
                                            )
                                        reqs.add(req)
                                    }
                                }
                            }
                        }
                    }
                }
                // Second pass catches selected items that have no stored proof, including every
                // selected item when the stored list is empty; unselected items are never
                // included.
                for (info in selectedItems) {
                    if (info.selected) {
                        var isHas = false
                        for (req in reqs) {
                            if (info.id == req.proofId) {
                                isHas = true
                            }
                        }
                        if (!isHas) {
                            val req = CustomerProofReq(info.id, info.filePath)
                            reqs.add(req)
                        }
                    }
                }
                return reqs
            }
        }
        return null
    }

    /**
     * Updates the requests inside reqCustomerSave in place and returns them with two parallel
     * lists, where index i of the ids matches index i of the paths. Both lists are empty when the
     * merged material list has no value yet.
     */
    fun getAdditionalUploadParams(reqCustomerSave: ReqCustomerSave): Triple<ArrayList<Int>, ArrayList<String>, ReqCustomerSave> {
        val additionalIDs: ArrayList<Int> = ArrayList()
        val additionalPaths: ArrayList<String> = ArrayList()
        val selectedValue = additionalSourceInfoLiveData.value
        if (selectedValue != null) {
            for (info in selectedValue) {
                if (info.selected) {
                    for (req in reqCustomerSave.customerProofReqs) {
                        if (info.id == req.proofId) {
                            // With no new local file but an already uploaded URL, that URL
                            // replaces the request's URL so it is not uploaded again.
                            if (info.filePath.isEmpty() && info.uploadUrl.length > 0) {
                                req.url = info.uploadUrl
                            } else {
                                if (!TextUtils.isEmpty(req.url)
                                    && !Patterns.WEB_URL.matcher(req.url).matches()
                                ) {
                                    additionalIDs.add(info.id)
                                    additionalPaths.add(req.url)
                                }
                            }
                        }
                    }
                }
            }
        }

        return Triple(additionalIDs, additionalPaths, reqCustomerSave)
    }

}
