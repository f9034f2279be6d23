package com.cydefen.lib_mvvm.bean

/**
 * socket的事件消息通知
 */
class SocketEvenData<T>(
    var traceId: Long = 0,//发送消息的唯一id
    var messageType: String = "", //消息的类型
    var serverTime: Long = 0, //服务器时间
    var data: T, // 内容
    var sTraceId: String = "", //服务器请求唯一id
    var msgId: String = "", //返回消息的id
    var clientTime: Long = 0//客户端时间
)
