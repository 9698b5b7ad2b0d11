package com.velrovan.rsvbible.view.PrayerRequest

import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.velrovan.rsvbible.Entity.ApiEntity.prayer_request.TagModelClass
import com.velrovan.rsvbible.Entity.ApiEntity.prayer_request.TagModelClassData
import com.velrovan.rsvbible.Entity.ApiEntity.prayer_request.createprayreqModelClass
import com.velrovan.rsvbible.Entity.ApiEntity.prayer_request.reportModelClass
import com.velrovan.rsvbible.Entity.ApiEntity.prayer_request.reportModelClassData
import com.velrovan.rsvbible.Entity.ApiEntity.prayer_request.updatepoststatusModelClass
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.prayerVM

import java.net.SocketException
import java.net.SocketTimeoutException

import kotlinx.coroutines.launch

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * These top-level values outlive any one screen, so the lists and flags persist for the whole
 * process.
 */
var tagresponse : TagModelClass? =null
val prayertaglist: MutableList<TagModelClassData> = mutableListOf()
var tagapiinitial =false

var reportlistresponse : reportModelClass? =null
var reportlistapiinitial =false

var createprayreqresponse : createprayreqModelClass? =null


/**
 * Fetches the prayer tags once per process into prayertaglist and sets alert when the call
 * completes.
 */
fun prayertagApiCall(mainActivity: MainActivity, alert: MutableState<Boolean>){
    val viewModel = ViewModelProvider(mainActivity).get(prayerVM::class.java)
    // The flag is set before the request goes out, so later calls skip the request even when this
    // one fails or is still in flight.
    if(!tagapiinitial) {
        tagapiinitial =true
        // The list is emptied before the request so it holds only this response's tags.
        prayertaglist.clear()
        try {
            // Retrofit delivers these callbacks on the Android main thread, so the Compose state
            // can be written directly.
            viewModel.prayertag().enqueue(object : Callback<TagModelClass> {
                override fun onResponse(call: Call<TagModelClass>, response: Response<TagModelClass>) {
                    try {
                        // The alert is raised on every outcome, including HTTP errors, non-"1"
                        // results and network failure.
                        if (!response.isSuccessful) {
                            alert.value =true
                            return
                        }
                        tagresponse = response.body()

                        // A null body throws at the !! and lands in the generic catch, leaving the
                        // tag list empty.
                        if ( tagresponse!!.result == "1") {
                            alert.value =true
                            prayertaglist.addAll( tagresponse!!.data)
                        }else{
                            alert.value =true
                        }
                    } catch (e: SocketTimeoutException) {
                        e.printStackTrace()
                    } catch (e: SocketException) {
                        e.printStackTrace()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onFailure(call: Call<TagModelClass>, t: Throwable) {
                    try {
                        alert.value =true
                    } catch (e: SocketTimeoutException) {
                        e.printStackTrace()
                    } catch (e: SocketException) {
                        e.printStackTrace()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
        } catch (e: SocketException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

/**
 * Fetches the report list once per process into reportlist; failures show a toast.
 */
fun reportlistApiCall(mainActivity: MainActivity) {
    val viewModel = ViewModelProvider(mainActivity).get(prayerVM::class.java)
    if(!reportlistapiinitial) {
        reportlistapiinitial = true
        reportlist.clear()
        try {
            viewModel.reportlist().enqueue(object : Callback<reportModelClass> {
                override fun onResponse(call: Call<reportModelClass>, response: Response<reportModelClass>) {
                    try {
                        // Here HTTP errors and non-"1" results are silent; only onFailure shows a
                        // toast.
                        if (!response.isSuccessful) {
                            return
                        }
                        reportlistresponse = response.body()

                        if ( reportlistresponse!!.result == "1") {

                            reportlist.addAll( reportlistresponse!!.data)
                        }
                    } catch (e: SocketTimeoutException) {
                        e.printStackTrace()
                    } catch (e: SocketException) {
                        e.printStackTrace()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onFailure(call: Call<reportModelClass>, t: Throwable) {
                    try {
                        utils.ToastMessage(mainActivity, "Something went wrong")
                    } catch (e: SocketTimeoutException) {
                        e.printStackTrace()
                    } catch (e: SocketException) {
                        e.printStackTrace()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
        } catch (e: java.net.SocketException) {
            e.printStackTrace()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
}

 /**
  * Creates a post, sending the device UDID with it. On result "1" it copies the text and split
  * tags into the given state and starts createprayreqApiCall1.
  */
 fun createprayreqApiCall(
    mainActivity: MainActivity,
    loader: MutableState<Boolean>,
    app_id : String,
    user_id :String,
    post_text: String,
    tags: String,
    post_id: String,
     update_post_text :MutableState<String>,
     tag :MutableState<List<String>>
){
    val viewModel = ViewModelProvider(mainActivity).get(prayerVM::class.java)
    try {
        val call = viewModel.createprayreq(app_id, user_id, post_text, tags, utils.GetDevice_UDID(mainActivity), post_id)
        call.enqueue(object : Callback<createprayreqModelClass> {
            override fun onResponse(
                call: Call<createprayreqModelClass>,
                response: Response<createprayreqModelClass>
            ) {
                try {
                    if (!response.isSuccessful) {
                        loader.value =false
                        return
                    }
                    createprayreqresponse = response.body()

                    if ( createprayreqresponse!!.result == "1") {
                        update_post_text.value =post_text
                        // A comma-joined string becomes the tag list, e.g. "a,b" gives ["a", "b"];
                        // an empty string gives [""], not an empty list.
                        tag.value =tags.split(",")
                        // The follow-up runs in the ViewModel's scope, so it outlives the
                        // composable but is cancelled when the ViewModel is cleared.
                        viewModel.viewModelScope.launch {
                            createprayreqApiCall1(viewModel, app_id, user_id)
                        }

                        // The loader is cleared as soon as the follow-up is launched, without
                        // waiting for createprayreqApiCall1 to finish.
                        loader.value =false
                    }else{
                        loader.value =false
                    }
                } catch (e: SocketTimeoutException) {
                    e.printStackTrace()
                } catch (e: SocketException) {
                    e.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onFailure(call: Call<createprayreqModelClass>, t: Throwable) {
                try {
                    loader.value =false
                    utils.ToastMessage(mainActivity, "Something went wrong")
                } catch (e: SocketTimeoutException) {
                    e.printStackTrace()
                } catch (e: SocketException) {
                    e.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    } catch (e: java.net.SocketException) {
        e.printStackTrace()
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
    }
}

var updatepoststatusresponse : updatepoststatusModelClass? =null
/**
 * Sends a post status change; only action_flag "3" reports back to the user by toast.
 */
fun updatepoststatusApiCall(
    mainActivity: MainActivity,
    app_id: String,
    user_id: String,
    post_id: String,
    action_flag: String,
    report_reason: String,
    post_text: String
) {  val viewModel = ViewModelProvider(mainActivity).get(prayerVM::class.java)
    try {
        val call = viewModel.updatepoststatus(
            app_id,
            user_id,
            post_id,
            action_flag,
            report_reason,
            post_text
        )
        // A null call throws here and is caught by the handler below, so no request is sent.
        call!!.enqueue(object : Callback<updatepoststatusModelClass> {
            override fun onResponse(
                call: Call<updatepoststatusModelClass>,
                response: Response<updatepoststatusModelClass>
            ) {
                try {
                    if (!response.isSuccessful) {
                        return
                    }
                    updatepoststatusresponse = response.body()
                    // Only action_flag "3" gives any feedback; for other flags the response is
                    // stored and nothing is shown.
                    if (action_flag == "3") {
                        // Result "0" shows "Already reported" and returns, so the success check
                        // below sees only other results.
                        if (updatepoststatusresponse!!.result == "0") {
                            utils.ToastMessage(mainActivity, "Already reported")
                            return

                        }
                    }


                    if (action_flag == "3") {

                        if ( updatepoststatusresponse!!.result == "1") {
                            utils.ToastMessage(mainActivity, "Reported successfully")
                        }
                    }
                } catch (e: SocketTimeoutException) {
                    e.printStackTrace()
                } catch (e: SocketException) {
                    e.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onFailure(call: Call<updatepoststatusModelClass>, t: Throwable) {
                try {
                    utils.ToastMessage(mainActivity, "Something went wrong")
                } catch (e: SocketTimeoutException) {
                    e.printStackTrace()
                } catch (e: SocketException) {
                    e.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    } catch (e: java.net.SocketException) {
        e.printStackTrace()
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
    }
}
