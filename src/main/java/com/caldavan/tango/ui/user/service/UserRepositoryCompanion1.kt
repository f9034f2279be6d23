package com.caldavan.tango.ui.user.service

import unnamed.ApiService as UserApiService

// Constructor reference that builds a repository from its API service.
internal object UserRepositoryCompanion1 : (UserApiService) -> UserRepository {
    /**
     * Each call constructs a new repository; this object caches no instance.
     */
    override fun invoke(p1: UserApiService): UserRepository = UserRepository(p1)
}
