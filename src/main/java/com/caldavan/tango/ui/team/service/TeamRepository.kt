/*
 * Turns each team and party action into a suspend call that runs one TeamApi request inside
 * requestLiveData and returns its typed Result. The only state is the TeamApi given to the
 * constructor, and the companion shares one repository built from it. UserManager is read at call
 * time, for the user id and for the login check, so requests follow whoever is logged in when a
 * method runs.
 */
package com.caldavan.tango.ui.team.service

import com.caldavan.tango.entity.user.PartyBeanResult
import com.caldavan.tango.manager.UserManager
import com.caldavan.tango.ui.team.bean.TeamDetailBean
import com.caldavan.tango.ui.team.bean.TeamItemBean
import com.caldavan.tango.ui.team.bean.TeamStatusBean
import com.cydefen.lib_mvvm.base.BaseRepository
import com.cydefen.lib_mvvm.base.IRepository
import com.cydefen.lib_mvvm.base.Result
import com.cydefen.lib_mvvm.base.SingletonHolder
import com.cydefen.lib_mvvm.bean.PartyBean
import com.ralmeria.sdk.network.http.requestLiveData
import unnamed.TeamApi

/**
 * Each method wraps exactly one TeamApi call in requestLiveData, typed with the Result payload
 * that call yields.
 */
class TeamRepository(private val apiService: TeamApi) : BaseRepository(), IRepository {
    suspend fun getTeamSubjectInfo(id: Int) = requestLiveData<Result<TeamDetailBean>> {
        api {
            // The user id is read when the request runs, not when the repository is built, so a
            // later login or logout changes what is sent.
            apiService.getTeamSubjectInfo(id, UserManager.instant.userId)
        }
    }

    suspend fun buildTeam(
        name: String,
        subjectId: Int,
        reserveTime: String,
        teamType: Int
    ) =
        requestLiveData<Result<TeamItemBean>> {
            api {
                apiService.buildTeam(name, subjectId, reserveTime, teamType)
            }
        }

    suspend fun getPartyList(page: Int, page_size: Int, conditions: String?) = requestLiveData<Result<PartyBeanResult>> {
        api {
            apiService.getPartyList(page, page_size)
        }
    }

    suspend fun joinTeam(password: String) =
        requestLiveData<Result<TeamItemBean>> {
            api {
                // Only the password is sent; neither a team id nor the user id goes with it.
                apiService.joinTeam(password)
            }
        }

    suspend fun getTeamUser(id: Int) = requestLiveData<Result<TeamDetailBean>> {
        api {
            apiService.getTeamUser(id)
        }
    }

    suspend fun getTeamStatus(teamId: String) =
        requestLiveData<Result<TeamStatusBean>> {
            api {
                apiService.getTeamStatus(teamId)
            }
        }

    suspend fun getTeamInfo(teamId: String) = requestLiveData<Result<TeamDetailBean>> {
        api {
            apiService.getTeamInfo(teamId)
        }
    }


    suspend fun dissolveTeam(teamId: Int) = requestLiveData<Result<Any>> {
        api {
            // The API takes the id as text, so 42 is sent as "42"; quitTeam converts the same way.
            apiService.dissolveTeam(teamId.toString())
        }
    }

    suspend fun getSubjectInfo(subjectId: String?) = requestLiveData<Result<PartyBean>> {
        api {
            // logged-in users keep the API's default type, guests ask for the common one
            if (UserManager.instant.isLogin()) {
                // The named argument skips the first parameter so its default applies; subjectId,
                // which may be null, passes through unchanged in both branches.
                apiService.getSubjectInfo(subjectId = subjectId)
            } else {
                apiService.getSubjectInfo("common", subjectId)
            }
        }
    }

    suspend fun quitTeam(teamId: Int) = requestLiveData<Result<Any>> {
        api {
            apiService.quitTeam(teamId.toString())
        }
    }

    /**
     * The companion's SingletonHolder builds the shared repository by passing a TeamApi to the
     * constructor.
     */
    companion object : SingletonHolder<TeamRepository, TeamApi>(::TeamRepository)
}
