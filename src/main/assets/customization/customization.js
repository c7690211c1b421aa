// The product customization page's script. The product screen hands it the customization answer of a
// product and the member's saved choice (set_data_for_customization); the page shows the product's sizes,
// its extras (one at most of each category) and the quantity, and reports the choice to the screen through
// its startSelectedOptions at the start and on each change. The pickup screen registers itself as MOP; the
// delivery page redefines bridge() and set_data_for_customization for its screen (MOD).
var product, specs, groups, choice, saved, readOnly, limit;

function bridge() {
  return MOP;
}

// The pickup screen hands its flags after the two empty objects as theme, read-only, badge, limit.
function set_data_for_customization(data, custom, isUpdate, a, b, theme, isReadOnly, badge, limitNum) {
  show(data, custom, isReadOnly, limitNum);
}

// The screens hand Base64 texts; the cart's older sheet hands the JSON itself.
function text(s) {
  return !s || s.charAt(0) == '{' ? s : decodeURIComponent(escape(atob(s)));
}

function show(data, custom, isReadOnly, limitNum) {
  var answer = JSON.parse(text(data));
  product = (answer.data || answer).customization_data;
  specs = product.specs && product.specs.length ? product.specs
    : [{id: product.id, sku: product.sku, name: '', price: product.price, discountPrice: product.discount_price}];
  groups = [];
  var byName = {};
  (product.extras || []).forEach(function (e) {
    if (!byName[e.category]) groups.push(byName[e.category] = {name: e.category, items: []});
    byName[e.category].items.push(e);
  });
  saved = text(custom) ? JSON.parse(text(custom)) : {};
  readOnly = isReadOnly == '1';
  limit = parseInt(limitNum) || 0;
  resetCustomizationView();
}

// The default choice (the first size, no extras, one), or the member's saved one.
function resetCustomizationView() {
  choice = {spec: 0, extras: []};
  specs.forEach(function (s, i) { if (s.id == saved.spec_id) choice.spec = i; });
  groups.forEach(function (g, c) {
    var chosen = ((saved.categories || {})[g.name] || {}).category_items || [];
    g.items.forEach(function (e, i) {
      chosen.forEach(function (item) { if (item.extra_id == e.id && item.qty > 0) choice.extras[c] = i; });
    });
  });
  updateQty(parseInt(saved.qty) || 1);
}

function pickSpec(i) { choice.spec = i; changed(); }

function pickExtra(c, i) { choice.extras[c] = choice.extras[c] === i ? undefined : i; changed(); }

// Also the screen's own quantity buttons call it.
function updateQty(n) {
  choice.qty = Math.max(1, limit ? Math.min(n, limit) : n);
  changed();
}

function yuan(fen) { return '\u00a5' + fen / 100; }

function esc(s) { return String(s).replace(/&/g, '&amp;').replace(/</g, '&lt;'); }

function button(label, action, on) {
  return '<button class="' + (on ? 'on' : '') + '" onclick="' + action + '"' + (readOnly ? ' disabled' : '') + '>'
    + esc(label) + '</button>';
}

function changed() {
  var spec = specs[choice.spec], price = spec.price, memberPrice = spec.discountPrice || spec.price;
  var names = spec.name ? [spec.name] : [], categories = {};
  var html = specs.length > 1 || spec.name ? '<h3>Size</h3>' : '';
  if (html) specs.forEach(function (s, i) {
    html += button(s.name + ' ' + yuan(s.price), 'pickSpec(' + i + ')', i == choice.spec);
  });
  groups.forEach(function (g, c) {
    html += '<h3>' + esc(g.name) + '</h3>';
    g.items.forEach(function (e, i) {
      html += button(e.name + ' +' + yuan(e.price), 'pickExtra(' + c + ',' + i + ')', choice.extras[c] === i);
    });
    var e = g.items[choice.extras[c]];
    if (e) {
      price += e.price;
      memberPrice += e.price;
      names.push(e.name);
      categories[g.name] = {is_extra: 1, category_items: [{extra_id: e.id, extra_sku: e.sku, qty: 1, select_name: e.name}]};
    }
  });
  html += '<h3>Quantity</h3><div class="qty">' + button('-', 'updateQty(' + (choice.qty - 1) + ')')
    + '<span>' + choice.qty + '</span>' + button('+', 'updateQty(' + (choice.qty + 1) + ')') + '</div>';
  document.getElementById('page').innerHTML = html;
  bridge().startSelectedOptions(JSON.stringify({id: product.id, spec_id: spec.id, sku: product.sku, spec_sku: spec.sku, qty: choice.qty,
    spec_price: price, total_price: price * choice.qty, discount_price: memberPrice * choice.qty,
    categories: categories, specificationsStr: names.join(' / ')}));
  // The product screen sizes its web view to the page (the cart's older sheet has no such call).
  if (bridge().setWebViewHeight) bridge().setWebViewHeight(document.body.scrollHeight);
}
