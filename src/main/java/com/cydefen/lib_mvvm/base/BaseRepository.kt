package com.cydefen.lib_mvvm.base

import unnamed.BaseModel

/** The model of a view model that reads the backend. */
open class BaseRepository : BaseModel()
