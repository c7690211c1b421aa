// The page's end of the app's JS bridge (app.jsbridge.BridgeWebViewClient injects it when the page
// loads wvjbscheme://__BRIDGE_LOADED__). The app reads this file as one line: every statement ends
// with a semicolon, and comments stand on lines of their own.
(function () {
    if (window.WebViewJavascriptBridge) { return; }
    var sendQueue = [];
    var handlers = {};
    var callbacks = {};
    var uniqueId = 1;
    var frame = document.createElement('iframe');
    frame.style.display = 'none';
    document.documentElement.appendChild(frame);
    function load(url) { frame.src = url; }
    function send(message, callback) {
        if (callback) {
            var callbackId = 'cb_' + (uniqueId++) + '_' + new Date().getTime();
            callbacks[callbackId] = callback;
            message.callbackId = callbackId;
        }
        sendQueue.push(message);
        load('wvjbscheme://__WVJB_QUEUE_MESSAGE__');
    }
    function dispatch(message) {
        if (message.responseId) {
            var callback = callbacks[message.responseId];
            delete callbacks[message.responseId];
            if (callback) { callback(message.responseData); }
            return;
        }
        var handler = handlers[message.handlerName];
        if (!handler) { return; }
        var reply = function (data) {
            if (message.callbackId) { send({ responseId: message.callbackId, responseData: data }); }
        };
        handler(message.data, reply);
    }
    window.WebViewJavascriptBridge = {
        registerHandler: function (name, handler) { handlers[name] = handler; },
        callHandler: function (name, data, callback) {
            if (typeof data === 'function') { callback = data; data = null; }
            var message = { handlerName: name };
            if (data !== null && data !== undefined) { message.data = typeof data === 'string' ? data : JSON.stringify(data); }
            send(message, callback);
        },
        _fetchQueue: function () {
            var messages = JSON.stringify(sendQueue);
            sendQueue = [];
            load('wvjbscheme://return/_fetchQueue/' + encodeURIComponent(messages));
        },
        _handleMessageFromObjC: function (json) {
            var message = JSON.parse(json);
            setTimeout(function () { dispatch(message); }, 0);
        }
    };
    var waiting = window.WVJBCallbacks || [];
    delete window.WVJBCallbacks;
    for (var i = 0; i < waiting.length; i++) { waiting[i](window.WebViewJavascriptBridge); }
})();
