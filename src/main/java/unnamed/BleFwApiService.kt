/*
 * Retrofit declaration of one suspend GET that passes the screen and hardware serial numbers, a
 * type and a version as query parameters and returns a Result wrapping UpdatePackageBean.
 */
package unnamed

import com.caldavan.tango.entity.ble.UpdatePackageBean
import com.cydefen.lib_mvvm.base.Result
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The bike's firmware packages.
 */
interface BleFwApiService {

    @GET("/device/mobile/v1/getUpdatePackage")
    suspend fun getUpdatePackage(@Query("screen_sn") screen_sn: String,
                                 @Query("hardware_sn") hardware_sn: String,
                                 @Query("type") type: Int,
                                 @Query("version") version: String): Result<UpdatePackageBean>
}
