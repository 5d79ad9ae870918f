/*
 * The page side of the app's JS bridge (stub server web pages): messages go out through
 * JmJSBridge.postMessage({handlerName, callbackID, data}) and answers and calls come back through
 * WKWebViewJavascriptBridge._handleMessageFromiOS. jm.request sends a server call through the
 * app's "network" handler, which adds the login headers.
 */
(function () {
  var seq = 0, callbacks = {}, handlers = {};
  function parse(s) { try { return typeof s === 'string' ? JSON.parse(s) : s; } catch (e) { return s; } }
  window.WKWebViewJavascriptBridge = {
    _handleMessageFromiOS: function (json) {
      var m = parse(json), id = m.responseID || m.responseId, cb = callbacks[id];
      if (cb) {
        delete callbacks[id];
        var r = parse(m.responseData) || {};
        cb(r.code === 0, r.data);
      } else if (handlers[m.handlerName]) {
        handlers[m.handlerName](parse(m.data));
      }
    }
  };
  window.jm = {
    call: function (name, data, cb) {
      var id = 'cb_' + (++seq);
      if (cb) callbacks[id] = cb;
      var msg = JSON.stringify({handlerName: name, callbackID: id, data: JSON.stringify(data || {})});
      if (window.JmJSBridge) window.JmJSBridge.postMessage(msg); else if (cb) cb(false, '不在应用中');
    },
    on: function (name, fn) { handlers[name] = fn; },
    answer: function (name, data) {
      if (window.JmJSBridge) window.JmJSBridge.postMessage(JSON.stringify({handlerName: name, responseData: JSON.stringify(data || {})}));
    },
    request: function (method, url, params, cb) {
      if (!window.JmJSBridge && method === 'GET') {
        var q = Object.keys(params || {}).map(function (k) { return k + '=' + encodeURIComponent(params[k]); }).join('&');
        fetch('../' + url + '?' + q).then(function (r) { return r.json(); })
          .then(function (r) { cb(r.code === 200, r.code === 200 ? r.data : r.message); });
        return;
      }
      // the app drops the first "/" of a relative url and puts its ServerUrl before the rest
      jm.call('network', {method: method, url: '/' + url, data: JSON.stringify(params || {})}, cb);
    },
    query: function (name) { return new URLSearchParams(location.search).get(name); }
  };
})();
