package com.yidui.home_api

import app.home.card.CardActionListener

/** The screen that hosts the home cards and carries out their jumps. */
interface HomeCardHost : CardActionListener
