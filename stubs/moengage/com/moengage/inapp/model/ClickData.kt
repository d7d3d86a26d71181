// Stand-in for the MoEngage SDK (com.moengage), which no registry here serves; its analytics and
// push service is not reachable: the in-app campaign that was clicked.
package com.moengage.inapp.model

class ClickData
