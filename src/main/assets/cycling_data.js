// The ride's figures and score, run on Rhino by BaseLivePushProduct (one scope per ride).
// onSportData takes each report of the bike (one report a second): cadence (rpm), power (W) and
// resistance; setHeart the strap's heart rate. starPushCyclingData(second) sums them up for the
// socket's riding report and scores the seconds ridden inside the class's target ranges
// (setSteerCadence / setSteerResistance, each a pair of lower and upper bounds).
var LiveScoreUtils = {
    user: { sex: 1, height: 0, weight: 60, age: 20 },
    classesType: 0,
    steerCadence: null,
    steerResistance: null,
    comboNames: ["XXND", "YYDR", "JZDS", "CSRH", "YYDS", "WMJZ"],

    resetCyclingData: function () {
        this.d = {
            n: 0, cadence: 0, cadenceSum: 0, cadenceMax: 0, watt: 0, wattSum: 0, wattMax: 0,
            resistance: 0, resistanceSum: 0, resistanceMax: 0, heart: 0, heartSum: 0, heartN: 0, heartMax: 0,
            speed: 0, speedSum: 0, speedMax: 0, distance: 0, kj: 0, powerKcal: 0, heartKcal: 0,
            score: 0, realScore: 0, combo: 0, comboScore: 0, lastSecond: -1, avgInfo: "",
            comboInfo: this.comboNames.map(function (n) { return { name: n, number: 0 }; })
        };
    },

    setUserInfo: function (sex, height, weight, age) {
        this.user = { sex: Number(sex), height: parseFloat(height) || 0, weight: parseFloat(weight) || 60, age: Number(age) };
    },
    setClassesType: function (type) { this.classesType = Number(type); },
    setHeart: function (heart) {
        var d = this.d, h = Number(heart);
        d.heart = h;
        if (h > 0) { d.heartSum += h; d.heartN++; d.heartMax = Math.max(d.heartMax, h); }
    },
    setSteerCadence: function (range) { this.steerCadence = [Number(range.first), Number(range.second)]; },
    setSteerResistance: function (range) { this.steerResistance = [Number(range.first), Number(range.second)]; },

    // Speed on the flywheel: 0.3 km/h a revolution per minute.
    speedOf: function (cadence) { return cadence * 0.3; },

    onSportData: function (cadence, watt, resistance) {
        var d = this.d, u = this.user;
        d.n++;
        d.cadence = Number(cadence); d.watt = Number(watt); d.resistance = Number(resistance);
        d.cadenceSum += d.cadence; d.wattSum += d.watt; d.resistanceSum += d.resistance;
        d.cadenceMax = Math.max(d.cadenceMax, d.cadence);
        d.wattMax = Math.max(d.wattMax, d.watt);
        d.resistanceMax = Math.max(d.resistanceMax, d.resistance);
        d.speed = this.speedOf(d.cadence);
        d.speedSum += d.speed; d.speedMax = Math.max(d.speedMax, d.speed);
        d.distance += d.speed / 3600;                       // km in this second
        d.kj += d.watt / 1000;                              // kJ of work in this second
        d.powerKcal += d.watt / 1000 / 4.184 / 0.24;        // the body works at about 24 %
        if (d.heart > 0 && d.cadence > 0) {                 // heart-rate energy (per minute, / 60)
            var perMin = u.sex == 1
                ? (-55.0969 + 0.6309 * d.heart + 0.1988 * u.weight + 0.2017 * u.age) / 4.184
                : (-20.4022 + 0.4472 * d.heart - 0.1263 * u.weight + 0.074 * u.age) / 4.184;
            d.heartKcal += Math.max(perMin, 0) / 60;
        }
        return {
            cadence: d.cadence, cadenceMax: d.cadenceMax, resistance: d.resistance, heart: d.heart,
            heartMax: d.heartMax, speed: d.speed.toFixed(1), totalOutputKj: d.kj.toFixed(1),
            calories: this.calories().toFixed(1), distance: d.distance.toFixed(2), watt: d.watt
        };
    },

    calories: function () { return this.d.heartKcal > 0 ? this.d.heartKcal : this.d.powerKcal; },
    inRange: function (range, value) { return range == null || (value >= range[0] && value <= range[1]); },

    // Level of a score: one level for each 100 points, from 1 to 5.
    levelOf: function (score) { return Math.min(5, 1 + Math.floor(score / 100)); },

    starPushCyclingData: function (second) {
        var d = this.d, avg = function (sum, n) { return (n > 0 ? sum / n : 0).toFixed(1); };
        var animator = "", showCombo = false, isSpecial = false;
        if (Number(second) != d.lastSecond) {
            d.lastSecond = Number(second);
            var riding = d.cadence > 0;
            if (riding && this.inRange(this.steerCadence, d.cadence) && this.inRange(this.steerResistance, d.resistance)) {
                d.combo++;
                d.comboScore = Math.min(d.combo, 5);            // a streak earns up to 5 a second
                d.score += d.comboScore;
                if (d.combo % 10 == 0) {                        // every tenth second in range is a combo
                    var i = Math.min(d.combo / 10, this.comboNames.length) - 1;
                    d.comboInfo[i].number++;
                    // the view plays the rider's level in the asset tai_level_<60 x level>.json
                    animator = "tai_level_" + 60 * this.levelOf(d.score) + ".json"; showCombo = true; isSpecial = d.combo >= 60;
                }
            } else {
                d.combo = 0; d.comboScore = 0;
            }
            d.realScore = d.score;
        }
        d.avgInfo = "cadence:" + avg(d.cadenceSum, d.n) + ",watt:" + avg(d.wattSum, d.n);
        return {
            cadence: d.cadence, cadenceAvg: avg(d.cadenceSum, d.n), cadenceMax: d.cadenceMax,
            watt: d.watt, watAve: avg(d.wattSum, d.n), wattMax: d.wattMax,
            speed: d.speed.toFixed(1), speedMax: d.speedMax.toFixed(1), speedAve: avg(d.speedSum, d.n),
            resistance: d.resistance, resistanceAve: avg(d.resistanceSum, d.n), resistanceMax: d.resistanceMax,
            heart: d.heart, heartMax: d.heartMax, heartAvg: avg(d.heartSum, d.heartN),
            totalOutputKj: d.kj.toFixed(1), calories: this.calories().toFixed(1), distance: d.distance.toFixed(2),
            ts: d.n, powerCalorieTnSum: d.powerKcal.toFixed(1), heartRateCalorieTnSum: d.heartKcal.toFixed(1),
            score: d.score, scoreLevel: this.levelOf(d.score), combo: d.combo, comboScore: d.comboScore,
            animator: animator, isSpecial: isSpecial, showCombo: showCombo, comboInfo: d.comboInfo,
            realTotalScore: d.realScore, totalScore: d.score, avgInfo: d.avgInfo
        };
    },

    // The figures of a ride that goes on (a class re-entered): its totals so far.
    setLastData: function (cadenceMax, cadenceAvg, wattMax, wattAvg, resistanceMax, resistanceAvg, speedMax, speedAvg,
                           distance, calories, powerKcal, heartKcal, kj, heartMax, heartAvg, realScore, score, comboInfo, avgInfo) {
        var d = this.d;
        d.cadenceMax = Number(cadenceMax); d.wattMax = Number(wattMax); d.resistanceMax = Number(resistanceMax);
        d.speedMax = Number(speedMax); d.distance = Number(distance); d.powerKcal = Number(powerKcal);
        d.heartKcal = Number(heartKcal); d.kj = Number(kj); d.heartMax = Number(heartMax);
        d.realScore = Number(realScore); d.score = Number(score);
        if (comboInfo != null) for (var i = 0; i < comboInfo.length && i < d.comboInfo.length; i++) d.comboInfo[i].number = Number(comboInfo[i].number);
        if (avgInfo != null) d.avgInfo = String(avgInfo);
    }
};
LiveScoreUtils.resetCyclingData();
