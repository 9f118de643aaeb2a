// Stand-in for Facebook's SDK: the members ActionRunnable calls, each logging its call.
package com.facebook

class GraphRequest
