package app.handler

import android.os.Handler

/** Holds the main thread's asynchronous handler for HandlerFactory. */
class HandlerWrapper(@JvmField val handler: Handler)
