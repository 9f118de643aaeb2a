// Stand-in for Facebook's SDK (com.facebook): only the members that ActionRunnable calls, each logging its call.
package com.facebook

class GraphRequest
