/*
 * Builds the riding, live-screen and team-status protobuf messages, serialises them, and parses
 * them back to check that each field survives. Riding payloads are encoded to a ByteString and
 * carried in the data field of an envelope Message whose messageType holds an enum name. The
 * reader parses the envelope first, then the inner payload from its data.
 */
package com.cydefen.message.protobuf.proto

import com.cydefen.message.proto.MessageTypeProtoInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The messages the app sends over its websockets, built the way the callers build them, read back
 * from the bytes as the server reads them.
 */
class SocketMessageRoundTripTest {

    /** Global socket riding report: the builder is reused and each push carries one item. */
    @Test
    fun taiRidingReportKeepsOneItemPerPush() {
        // One TaiRidingInfo builder serves both pushes; only its data list is replaced each time.
        val data = TaiMessageProtoInfo.TaiRidingInfo.newBuilder()
        data.setLessonId(31L).setSubjectId(7L).setUserId("1001")
        data.setLessonType(2)
        val dataList = ArrayList<TaiMessageProtoInfo.TaiRidingItemInfo>()
        // push takes the values 1 and 2, so the items carry powerTwAvg 121 and 122 and ts 1 and 2,
        // which tells the two pushes apart.
        val sent = (1..2).map { push ->
            val item = TaiMessageProtoInfo.TaiRidingItemInfo.newBuilder().apply {
                setPowerTwAvg(120 + push)
                setSpeedTwAvg(27.5f)
                // The string goes through Float before Long, so 88.9 truncates to 88, as the later
                // assertion expects.
                setCadenceTnAvg("88.9".toFloat().toLong())
                setDistanceTnSum(1.25f)
                setTs(push)
                setScore(135L)
                setTeamId(12)
                setComboInfo("[]")
                setUniqueId(-5L)
            }.build()
            // Both the local list and the builder's repeated field are cleared before the new item
            // is added; without clearData the second build would carry two items and dataCount
            // would be 2.
            dataList.clear()
            data.clearData()
            dataList.add(item)
            data.addAllData(dataList)
            data.setCreateTime(1700000000000L).setNeedlessScore(true).setStage(3L)
            val message = MessageProtoInfo.Message.newBuilder()
                .setMessageType(MessageProtoInfo.MessageType.TypeRiding.name)
                .setData(data.build().toByteString())
                .build()
            // Each push is built and parsed inside the loop, so sent[0] keeps its single item even
            // though the builder changes afterwards.
            MessageProtoInfo.Message.parseFrom(message.toByteArray())
        }

        val first = TaiMessageProtoInfo.TaiRidingInfo.parseFrom(sent[0].data)
        val second = TaiMessageProtoInfo.TaiRidingInfo.parseFrom(sent[1].data)
        assertEquals(MessageProtoInfo.MessageType.TypeRiding.name, sent[1].messageType)
        assertEquals(listOf(31L, 7L, 3L, 1700000000000L), listOf(second.lessonId, second.subjectId, second.stage, second.createTime))
        assertEquals("1001", second.userId)
        assertEquals(2, second.lessonType)
        assertTrue(second.needlessScore)
        assertEquals(1, first.dataCount)
        assertEquals(1, second.dataCount)
        assertEquals(121, first.getData(0).powerTwAvg)
        second.getData(0).run {
            assertEquals(122, powerTwAvg)
            assertEquals(27.5f, speedTwAvg, 0f)
            assertEquals(88L, cadenceTnAvg)
            assertEquals(1.25f, distanceTnSum, 0f)
            assertEquals(listOf(2, 12), listOf(ts, teamId))
            assertEquals(listOf(135L, -5L), listOf(score, uniqueId))
            assertEquals("[]", comboInfo)
        }
    }

    /** Live socket riding report inside the live envelope. */
    @Test
    fun screenRidingReportCrossesTheLiveSocket() {
        val request = LiveProtoInfo.ScreenRidingReq.newBuilder()
        // Kotlin property syntax on the builder calls the generated setters, the same as
        // setLessonId and the others.
        request.lessonId = 31L
        request.subjectId = 7L
        request.userId = "1001"
        request.liveId = 9L
        val item = LiveProtoInfo.ScreenRidingData.newBuilder().apply {
            this.resistanceTwAvg = 8
            this.energyCalorieTnSum = 12.5f
            this.comboCount = 4L
            // 120 + 15 = 135, which is checked as score below.
            this.score = 120L + 15
            this.avgInfo = "{}"
        }.build()
        request.clearData()
        request.addAllData(listOf(item))
        val message = LiveProtoInfo.Message.newBuilder()
            .setMessageType(MessageTypeProtoInfo.LiveMessageType.TypeLiveScreenRiding.name)
            .setSTraceId("t-1")
            .setNumber(1L)
            .setData(request.build().toByteString())
            .build()

        val read = LiveProtoInfo.Message.parseFrom(message.toByteArray())
        val req = LiveProtoInfo.ScreenRidingReq.parseFrom(read.data)
        assertEquals(listOf("TypeLiveScreenRiding", "t-1"), listOf(read.messageType, read.sTraceId))
        assertEquals(listOf(31L, 7L, 9L), listOf(req.lessonId, req.subjectId, req.liveId))
        assertEquals("1001", req.userId)
        req.getData(0).run {
            assertEquals(8, resistanceTwAvg)
            assertEquals(12.5f, energyCalorieTnSum, 0f)
            assertEquals(listOf(4L, 135L), listOf(comboCount, score))
            assertEquals("{}", avgInfo)
        }
    }

    /** A team member's ready request. */
    @Test
    fun teamStatusRequestRoundTrips() {
        val messageReq = TeamMessageProtoInfo.TeamUserStatusReq.newBuilder().apply {
            teamId = 12L
            this.status = 6L
        }.build()

        // Parsed straight from the ByteString, with no envelope around it.
        val read = TeamMessageProtoInfo.TeamUserStatusReq.parseFrom(messageReq.toByteString())
        assertEquals(listOf(12L, 6L), listOf(read.teamId, read.status))
    }
}
