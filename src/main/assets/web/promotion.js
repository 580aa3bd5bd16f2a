/*
 * The plain limited-time offer pages (promotion_two.html, promotion_boost.html; the app's own pages
 * are not in the repository): each shows the offer with what the app hands it in its address
 * (self_id, token; target and target_id for a boost), and its buttons call LimitHtmlActivity's
 * bridge: saveCard with the offer's card drawn as a PNG data URL, clickBackBtn to close.
 */
(function () {
  var params = {};
  location.search.replace(/^\?/, '').split('&').forEach(function (pair) {
    if (!pair) return;
    var i = pair.indexOf('=');
    params[decodeURIComponent(i < 0 ? pair : pair.slice(0, i))] =
        i < 0 ? '' : decodeURIComponent(pair.slice(i + 1).replace(/\+/g, ' '));
  });

  function status(text) {
    document.getElementById('status').textContent = text;
  }

  /** The card: the page's title and its line on the offer's colour. */
  function card() {
    var canvas = document.createElement('canvas');
    canvas.width = 600;
    canvas.height = 360;
    var g = canvas.getContext('2d');
    g.fillStyle = '#F562A5';
    g.fillRect(0, 0, canvas.width, canvas.height);
    g.fillStyle = '#FFFFFF';
    g.font = 'bold 48px sans-serif';
    g.fillText(document.getElementById('title').textContent, 40, 140);
    g.font = '28px sans-serif';
    g.fillText(document.getElementById('line').textContent, 40, 220);
    return canvas.toDataURL('image/png');
  }

  document.addEventListener('DOMContentLoaded', function () {
    if (params.target_id) {
      document.getElementById('line').textContent = '为好友 ' + params.target_id + ' 助力';
    }
    document.getElementById('save').addEventListener('click', function () {
      if (window.bridge) {
        // the app URL-decodes the data URL before reading its Base64
        window.bridge.saveCard(JSON.stringify({dataurl: encodeURIComponent(card())}));
      } else {
        status('(saveCard)');
      }
    });
    document.getElementById('back').addEventListener('click', function () {
      if (window.bridge) window.bridge.clickBackBtn('');
      else status('(clickBackBtn)');
    });
    status(params.self_id && params.self_id !== '-1' ? '' : '登录后参加活动');
  });
})();
