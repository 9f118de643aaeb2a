package com.nineyi.nineyirouter

import java.io.Serializable

/** Where to go after sign-in. */
class RouteMeta : Serializable
