/*
 * The plain result pages of the AI photo tools (the app's own pages are not in the repository):
 * each shows what the app hands it in its address (pictures and values), and its buttons call the
 * app's bridge ("bridge") as the screen expects. The app calls back into window.vm and the $
 * functions below; they show what happened on the page.
 */
(function () {
  var params = {};
  location.search.replace(/^\?/, '').split('&').forEach(function (pair) {
    if (!pair) return;
    var i = pair.indexOf('=');
    var key = decodeURIComponent(i < 0 ? pair : pair.slice(0, i));
    var value = i < 0 ? '' : decodeURIComponent(pair.slice(i + 1).replace(/\+/g, ' '));
    params[key] = value;
  });
  window.aiParams = params;

  function status(text) {
    var el = document.getElementById('status');
    if (el) el.textContent = text;
  }

  function call(name, arg) {
    if (window.bridge && typeof window.bridge[name] === 'function') {
      window.bridge[name](arg === undefined || arg === null ? '' : arg);
    } else {
      status('(' + name + ')');
    }
  }
  window.aiCall = call;

  window.vm = {
    get_token: function (uid, token) { params.uid = uid; params.token = token; status('已登录'); },
    update_lottery: function () { status('已使用试用券，报告已解锁'); document.body.classList.remove('locked'); },
    get_pdf: function () { status('正在生成报告'); call('getColorPdfUrl', location.href); },
    get_file: function (name) { params.filename = name; render(); },
    hide_loading: function () { status(''); },
    hide_share: function () { status(''); }
  };
  window.$getParams = function (filename, quality, uid, token) {
    params.filename = filename; params.uid = uid; params.token = token; render();
  };
  window.$savePhoto = function () {
    // hands the app the picture to save or share, through whichever of its bridge methods the page has
    var picture = params.result_path || params.origin_url || params.path || '';
    var names = ['getAICartoonImage', 'getHairShareImg', 'getImageData'];
    for (var i = 0; i < names.length; i++) {
      if (window.bridge && typeof window.bridge[names[i]] === 'function') {
        window.bridge[names[i]](picture);
        break;
      }
    }
    status('已保存');
  };
  window.$set_vip = function () { status('会员已开通'); document.body.classList.remove('locked'); };
  window.$hide_preview = function () { status(''); };
  window.to_result = function () { status('结果'); };

  function render() {
    var list = document.getElementById('values');
    var pictures = document.getElementById('pictures');
    if (!list || !pictures) return;
    list.innerHTML = '';
    pictures.innerHTML = '';
    Object.keys(params).forEach(function (key) {
      var value = params[key];
      if (/^(uid|token|deviceToken|encrypted_uid|time)$/.test(key)) return;
      if (/^https?:|^file:|\.(png|jpe?g|webp)$/i.test(value)) {
        var img = document.createElement('img');
        img.src = value;
        img.alt = key;
        pictures.appendChild(img);
      } else {
        var row = document.createElement('li');
        row.textContent = key + '：' + value;
        list.appendChild(row);
      }
    });
  }
  window.aiRender = render;

  document.addEventListener('DOMContentLoaded', function () {
    render();
    Array.prototype.forEach.call(document.querySelectorAll('[data-call]'), function (button) {
      button.addEventListener('click', function () {
        var arg = button.getAttribute('data-arg');
        call(button.getAttribute('data-call'), arg !== null && /^\d+$/.test(arg) ? Number(arg) : arg);
      });
    });
    var ready = document.body.getAttribute('data-ready');
    if (ready) call(ready, '');
    // a page whose result is a report tells the app the report's id (the id in its address, or 0
    // for a new one: the server makes it when the app sends the report's picture with that id)
    if (document.body.hasAttribute('data-report')) call('getReportID', Number(params.id) || 0);
  });
})();
