package unnamed

import com.caldavan.tango.entity.party.VideoCacheBatchListInfo
import com.caldavan.tango.entity.party.VideoPlayAuthInfo
import com.cydefen.lib_mvvm.base.Result
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Play auth and batch video info for caching classes.
 */
interface DownloadApi {

    @GET("/subject/mobile/v1/getPlayAuth")
    suspend fun getPlayAuth(@Query("subjectId") subjectId: String?,
                            @Query("videoId") videoId: String?): Result<VideoPlayAuthInfo>
    /**
     * subjectIds is one comma-separated string.
     */
    @GET("/subject/mobile/v1/getVideoBatch")
    suspend fun getVideoBatch(@Query("subjectIds") subjectIds: String): Result<VideoCacheBatchListInfo>
}
