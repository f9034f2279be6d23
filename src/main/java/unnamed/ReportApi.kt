package unnamed

import com.cydefen.lib_mvvm.base.Result
import com.ralmeria.sdk.bikeapp.bean.ReportSSLInfo
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Sends an SSL report as JSON to the url the caller names.
 */
interface ReportApi {

    @POST
    suspend fun sslReportLog(@Url url: String, @Body info: ReportSSLInfo): Result<Any>
}
