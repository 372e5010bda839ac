// The canvas module's example: a canvas view with a few shapes and a line of text, left as the
// script's result so that the root activity shows it.
var Canvas = require('com.altetor.canvas');
var view = Canvas.createCanvasView({width: 320, height: 240});
view.antiAlias = true;
view.fillStyle = '#1e88e5';
view.fillRect(20, 20, 120, 80);
view.strokeStyle = '#e53935';
view.lineWidth = 6;
view.beginPath();
view.moveTo(170, 100);
view.lineTo(230, 20);
view.lineTo(290, 100);
view.closePath();
view.stroke();
view.fillStyle = '#43a047';
view.drawCircle(260, 170, 35);
view.fillStyle = 'black';
view.textSize = 20;
view.fillText('IMMAP Summit 2015', 20, 178);
view;
